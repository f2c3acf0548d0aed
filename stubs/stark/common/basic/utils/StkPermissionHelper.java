/*
 * Stand-in for the vendor framework's permission helper (not served): asks for permissions through
 * utilcodex's PermissionUtils and calls the callback once all are granted. The framework's own
 * names stand for the media permissions of the running Android version.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String OP_MANAGE_EXTERNAL_STORAGE = "android:manage_external_storage";

    private StkPermissionHelper() {
    }

    public static Request permission(String... permissions) {
        List<String> real = new ArrayList<>();
        for (String permission : permissions) {
            real.addAll(expand(permission));
        }
        return new Request(real);
    }

    /** All-files access on Android 11 and later, storage access before. */
    public static Request reqManageExternalStoragePermission() {
        return new Request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Collections.singletonList(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                : expand(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(expand(ACCESS_IMAGE_VIDEO).toArray(new String[0]));
    }

    public static boolean hasGrantMediaAudioPermission() {
        return PermissionUtils.isGranted(expand(ACCESS_AUDIO).toArray(new String[0]));
    }

    /** All-files access is an app op on Android 11 and later, granted in the system settings. */
    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps.unsafeCheckOpNoThrow(OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static List<String> expand(String permission) {
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return tiramisu ? listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                    : listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ACCESS_AUDIO.equals(permission)) {
            return tiramisu ? listOf(Manifest.permission.READ_MEDIA_AUDIO)
                    : listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return listOf(permission);
    }

    private static List<String> listOf(String... permissions) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, permissions);
        return list;
    }

    public static class Request {

        private final List<String> permissions;
        private ACallback callback;

        Request(List<String> permissions) {
            this.permissions = permissions;
        }

        /** The framework shows this text beside the system prompt; the stand-in asks without it. */
        public Request reqPermissionDesc(String description) {
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                requestManageExternalStorage();
                return;
            }
            PermissionUtils.permission(permissions.toArray(new String[0]))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    })
                    .request();
        }

        /** Granted at once when held; else the system settings page, checked again on return. */
        private void requestManageExternalStorage() {
            if (hasGrantManageExternalStoragePermission(Utils.getApp())) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            ManageStorageDelegate.pending = callback;
            UtilsTransActivity.start(new ManageStorageDelegate());
        }
    }

    /**
     * Opens the all-files access page from utilcodex's see-through screen and learns there when
     * the user comes back. The callback waits in a static field, as the delegate is serialized.
     */
    private static final class ManageStorageDelegate extends UtilsTransActivity.TransActivityDelegate {

        private static final int REQUEST_MANAGE_STORAGE = 1;
        private static ACallback pending;

        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_MANAGE_STORAGE);
        }

        @Override
        public void onActivityResult(UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            activity.finish();
            ACallback callback = pending;
            pending = null;
            if (callback != null && hasGrantManageExternalStoragePermission(activity)) {
                callback.onGranted();
            }
        }
    }

    public abstract static class ACallback {

        public abstract void onGranted();
    }
}
