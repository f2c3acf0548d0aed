// Stand-in for the Wi-Fi library's scan-results callback.
package wifiscan;

public interface ScanResultsCallback {
    void onScanResults();
}
