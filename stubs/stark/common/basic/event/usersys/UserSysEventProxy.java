/*
 * Stand-in for the vendor framework's paid-event proxy (a billing service, not rebuilt): it counts
 * the uses of each paid event on this device, lets the free number of them through, and answers
 * every later use unpaid.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String event, int freeNum, IPayEventCallback callback) {
        SharedPreferences uses = activity.getSharedPreferences("user_sys_event", Context.MODE_PRIVATE);
        int used = uses.getInt(event, 0);
        if (used < freeNum) {
            uses.edit().putInt(event, used + 1).apply();
            callback.onPayEvent(true);
        } else {
            callback.onPayEvent(false);
        }
    }

    public interface IPayEventCallback {
        void onPayEvent(boolean isSuccess);
    }
}
