// Stand-in for the stark framework's user-system (billing) interfaces (not served by any registry); written from its callers.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    interface IPayEventCallback {
        void onPayOk(boolean ok);
    }
}
