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
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_SMS"},
                        BackUpActivity.REQUEST_READ_SMS_TO_LIST);
                break;
            // Every mode other than 0 lands here, so any non-zero value gets REQUEST_READ_SMS.
            default:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_SMS"},
                        BackUpActivity.REQUEST_READ_SMS);
                break;
        }
    }
}
