/*
 * Stand-in for the vendor framework's FastClickUtil (not served): tells a click that follows the
 * last one too closely, so a double tap acts once.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {

    private static final long MIN_INTERVAL_MILLIS = 500;
    private static long lastClickTime = -MIN_INTERVAL_MILLIS;

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that was reset and now reads earlier than the last click follows no click.
        boolean fast = now >= lastClickTime && now - lastClickTime < MIN_INTERVAL_MILLIS;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
