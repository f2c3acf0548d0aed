// Stand-in for the device-id SDK's context holder: the id provider and the preferences the id is
// kept in.
package sdkcontext;

import android.content.SharedPreferences;

public class AppContextHolder {
    public static AppContextHolder current = new AppContextHolder();
    public DeviceIdProvider provider = new DeviceIdProvider();
    public SharedPreferences preferences;

    public static AppContextHolder getInstance() {
        return current;
    }
}
