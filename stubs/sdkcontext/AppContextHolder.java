// Stand-in for the device-id SDK's context holder: the id provider and the preferences the id is
// kept in.
package sdkcontext;

public class AppContextHolder {
    public static AppContextHolder current = new AppContextHolder();
    public Object provider = new DeviceIdProvider();
    public Object preferences;

    public static AppContextHolder getInstance() {
        return current;
    }
}
