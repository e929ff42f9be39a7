// Stand-in for the stark framework's billing service (not served by any registry); plain: it answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static boolean sPaidForTest;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only; nothing in the app calls it. Default false: every pay event answers unpaid. */
    @VisibleForTesting
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /** Answers whether the paid feature {@code tag} may be used; there is no billing, so unpaid. */
    public void payEventWithFreeNumOfTimes(Activity activity, String tag, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        callback.onPayOk(sPaidForTest);
    }
}
