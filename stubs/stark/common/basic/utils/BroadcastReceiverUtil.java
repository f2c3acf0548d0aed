/*
 * Stand-in for the vendor framework's BroadcastReceiverUtil (not served): registers a receiver on
 * the application, so broadcasts the app sends and system broadcasts reach it.
 */
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class BroadcastReceiverUtil {

    private BroadcastReceiverUtil() {
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(Utils.getApp(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Utils.getApp().unregisterReceiver(receiver);
    }
}
