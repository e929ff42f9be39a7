// Stand-in for the stark framework's status-bar helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
