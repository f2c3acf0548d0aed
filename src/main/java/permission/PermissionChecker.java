/*
 * Checks whether the application context from Utils.getApp() holds the given permission by
 * comparing ContextCompat.checkSelfPermission to PERMISSION_GRANTED; the private constructor
 * prevents instances.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Tells whether the app holds a runtime permission.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
