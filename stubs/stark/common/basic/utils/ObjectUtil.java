// Stand-in for the stark framework's reflection helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    /** A new instance through the no-argument constructor, or null if it cannot be made. */
    public static <T extends Fragment> T createFragment(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
