// Stand-in for the vendor framework's device check: emulators and test hosts are not real user
// devices.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint != null && !fingerprint.startsWith("generic") && !fingerprint.contains("robolectric");
    }
}
