// Stand-in for the web SDK's permission-denied callback.
package ad.listener;

public interface PermissionDeniedCallback {
    void onPermissionsDenied(String name, String action, String[] permissions);
}
