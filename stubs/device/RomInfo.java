// Stand-in for the device-id SDK's ROM id reader: it reads the system's Android id.
package device;

import android.content.Context;
import android.provider.Settings;

public class RomInfo {
    public Object load(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
