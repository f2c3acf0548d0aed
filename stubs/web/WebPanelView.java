// Stand-in for the web panel library's view: a WebView with close and refresh buttons.
package web;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public class WebPanelView {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public WebPanelListener listener;
    public View closeButton;
    public View refreshButton;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
