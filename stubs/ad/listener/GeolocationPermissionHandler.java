// Stand-in for the web SDK's pending geolocation request: the page's callback and origin, and who
// to tell about a denial.
package ad.listener;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import java.lang.ref.WeakReference;

public class GeolocationPermissionHandler {
    public WeakReference<Context> contextRef;
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;
    public WeakReference<PermissionDeniedCallback> deniedCallbackRef;
}
