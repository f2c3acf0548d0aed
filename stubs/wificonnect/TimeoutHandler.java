// Stand-in for the Wi-Fi library's connect timeout: the task, the handler it is posted on and
// the network it watches.
package wificonnect;

import android.net.wifi.ScanResult;

import task.DelayedTask;
import wifi.HandlerWrapper;

public class TimeoutHandler {
    public Object timeoutTask = new DelayedTask();
    public Object handler = new HandlerWrapper();
    public ScanResult scanResult;
}
