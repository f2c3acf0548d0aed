// Stand-in for the ad adapter's logger.
package gdt;

import android.util.Log;

public final class AdLogger {
    public static void e(String msg, Object value) {
        Log.e("AdLogger", msg + value);
    }
}
