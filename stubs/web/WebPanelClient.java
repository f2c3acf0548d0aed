// Stand-in for the web panel library's client: close finishes the host activity.
package web;

import android.app.Activity;

public class WebPanelClient implements WebPanelListener {
    public final Activity activity;

    public WebPanelClient(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
