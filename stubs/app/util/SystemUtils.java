// Stand-in for the device-id SDK's ROM lookup; every ROM gets the plain reader.
package app.util;

import device.RomInfo;

public final class SystemUtils {
    public static RomInfo getRomInfo() {
        return new RomInfo();
    }
}
