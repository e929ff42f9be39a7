// Stand-in for the stark framework's screen-size helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
