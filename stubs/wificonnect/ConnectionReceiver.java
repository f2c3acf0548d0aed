// Stand-in for the Wi-Fi library's connection-state receiver; the network being joined is kept,
// state changes are not acted on.
package wificonnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;

public class ConnectionReceiver extends BroadcastReceiver {
    public ScanResult scanResult;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
