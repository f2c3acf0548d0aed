package app.backup;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.BackUpActivity;

/**
 * Confirm-button handler that asks for the call-log permission, using a request code that depends
 * on which flow opened the popup.
 */
public final class CallLogPermissionConfirm implements OnConfirmListener {
    public final int mode;
    public final BackUpActivity activity;

    public CallLogPermissionConfirm(BackUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The request code tells the activity which flow asked for the permission
        switch (mode) {
            case 0:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CALL_LOG"},
                        BackUpActivity.REQUEST_READ_CALL_LOG);
                break;
            // Every mode other than 0 lands here, so any non-zero value gets
            // REQUEST_READ_CALL_LOG_TO_LIST.
            default:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CALL_LOG"},
                        BackUpActivity.REQUEST_READ_CALL_LOG_TO_LIST);
                break;
        }
    }
}
