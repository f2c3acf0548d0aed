// Stand-in for the web SDK's permission result listener.
package ad.listener;

import android.os.Bundle;

public interface PermissionResultListener {
    void onPermissionsResult(String[] permissions, Bundle extras);
}
