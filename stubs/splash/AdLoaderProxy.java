// Stand-in for the ad framework's splash loader interface.
package splash;

import android.widget.FrameLayout;

import app.callback.CallbackAdapter;
import stark.common.core.splash.ADBaseSplashActivity;

public interface AdLoaderProxy {
    boolean isAvailable();

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, CallbackAdapter callback);
}
