// Stand-in for the ad adapter's logger.
package log;

import android.util.Log;

public final class AppLog {
    public static void i(String msg) {
        Log.i("AppLog", msg);
    }
}
