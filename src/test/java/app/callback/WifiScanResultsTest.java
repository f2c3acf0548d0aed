/*
 * Checks how WifiConnector's scan callback reacts to results: without the wanted SSID it reports a
 * failure to the connection listener, and with it present it adds a network configuration instead.
 * The connector's fields are set directly, and Robolectric's WifiManager shadow supplies the scan
 * results.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wifi.HandlerWrapper;
import wifi.WifiConnector;

@RunWith(RobolectricTestRunner.class)
public class WifiScanResultsTest {

    @Test
    public void scanResultsJoinTheWantedNetworkOrFail() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<Integer> failures = new ArrayList<>();
        WifiConnector connector = new WifiConnector();
        connector.context = context;
        connector.wifiManager = wifiManager;
        connector.handler = new HandlerWrapper();
        connector.ssid = "home";
        connector.password = "12345678";
        connector.connectionListener = failures::add;
        CallbackAdapter scanCallback = new CallbackAdapter(connector, 0);

        // No results at all, so "home" is not found and the listener gets code 8 once.
        shadowOf(wifiManager).setScanResults(Collections.emptyList());
        scanCallback.onScanResults();
        assertEquals(Collections.singletonList(8), failures);

        ScanResult home = new ScanResult();
        home.SSID = "home";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(home));
        // Now "home" is in range: no further failure comes, and the configured network holds the
        // SSID in double quotes, as WifiConfiguration expects.
        scanCallback.onScanResults();

        assertEquals(1, failures.size());
        assertEquals("\"home\"", wifiManager.getConfiguredNetworks().get(0).SSID);
    }
}
