// Stand-in for the device-id SDK's store: a random id made once and kept in the app's preferences.
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceInfoStore {
    public static DeviceInfo instance;

    public static DeviceInfo create(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("utdid", id).apply();
        }
        DeviceInfo info = new DeviceInfo();
        info.utdid = id;
        return info;
    }
}
