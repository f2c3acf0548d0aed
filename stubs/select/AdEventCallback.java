// Stand-in for the ad framework's event callback type; no member of it is called.
package select;

public interface AdEventCallback {
}
