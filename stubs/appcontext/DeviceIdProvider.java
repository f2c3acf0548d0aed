// Stand-in for the device-id SDK's provider. No id server is reached on this host, so it has no
// id ("0") until one is set.
package appcontext;

public class DeviceIdProvider {
    public String deviceId = "0";

    public String hf() {
        return deviceId;
    }
}
