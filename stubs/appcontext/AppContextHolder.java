// Stand-in for the device-id SDK's context holder: the app context and the id provider.
package appcontext;

import android.content.Context;

public class AppContextHolder {
    public static AppContextHolder instance = new AppContextHolder();
    public static Context context;
    public Object deviceIdProvider = new DeviceIdProvider();
}
