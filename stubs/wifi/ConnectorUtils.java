// Stand-in for the Wi-Fi library's helpers: receivers and a WPA connect through WifiManager.
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

public final class ConnectorUtils {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
        }
    }

    /**
     * This stub ignores context, connectivityManager, handler, listener and ssid, and joins every
     * network as WPA with a pre-shared key, unlike the library, which sets up the security from
     * the scan result.
     */
    public static boolean connectToWifi(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, HandlerWrapper handler,
                                        ScanResult scanResult, String password, ConnectionListener listener, String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.preSharedKey = "\"" + password + "\"";
        int networkId = wifiManager.addNetwork(config);
        return networkId != -1 && wifiManager.enableNetwork(networkId, true);
    }
}
