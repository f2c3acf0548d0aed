// Stand-in for the Wi-Fi library's handler wrapper, over a main-thread Handler.
package wifi;

import android.os.Handler;
import android.os.Looper;

public class HandlerWrapper {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
