// Stand-in for the device-id SDK's device record.
package identity;

public class DeviceInfo {
    public String utdid;
}
