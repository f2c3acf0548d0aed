// Stand-in for the Wi-Fi library's connector state: the wanted network and the parts that connect
// to it.
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import wificonnect.ConnectionReceiver;
import wificonnect.TimeoutHandler;

public class WifiConnector {
    public Context context;
    public BroadcastReceiver scanReceiver;
    public WifiManager wifiManager;
    public ConnectivityManager connectivityManager;
    public HandlerWrapper handler;
    public String ssid;
    public String password;
    public ScanResult scanResult;
    public ConnectionListener connectionListener;
    public ConnectionReceiver connectionReceiver = new ConnectionReceiver();
    public TimeoutHandler timeoutHandler = new TimeoutHandler();
    public long timeoutMillis = 30000L;

    public static void log(String msg) {
        Log.i("WifiConnector", msg);
    }
}
