// Stand-in for the Wi-Fi library's connection listener.
package wifi;

public interface ConnectionListener {
    void onFailed(int reason);
}
