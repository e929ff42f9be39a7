// Stand-in for the stark framework's result callback (not served by any registry); written from its callers.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
