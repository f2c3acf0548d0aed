// Stand-in for the vendor framework's app config. This host shows no ads.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldSkipAd(Activity activity) {
        return false;
    }

    public boolean isAdEnabled() {
        return false;
    }
}
