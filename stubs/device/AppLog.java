// Stand-in for the device-id SDK's state: the ROM id reader, looked up once.
package device;

public final class AppLog {
    public static RomInfo romInfo;
    public static boolean initialized;
}
