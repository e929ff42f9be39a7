// Stand-in for the stark framework's double-tap guard (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    /** True if the previous click was less than half a second ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
