package app.backup;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.BackUpActivity;

/**
 * Confirm-button handler that asks for the SMS permission, using a request code that depends on
 * which flow opened the popup.
 */
public final class SmsPermissionConfirm implements OnConfirmListener {
    public final int mode;
    public final BackUpActivity activity;

    public SmsPermissionConfirm(BackUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The request code tells the activity which flow asked for the permission
        switch (mode) {
            case 0:
                String[] permission = {"android.permission.READ_SMS"};
                ActivityCompat.requestPermissions(activity, permission, 1012);
                break;
            // Every mode other than 0 lands here, so any non-zero value gets request code 1002.
            default:
                String[] permission2 = {"android.permission.READ_SMS"};
                ActivityCompat.requestPermissions(activity, permission2, 1002);
                break;
        }
    }
}
