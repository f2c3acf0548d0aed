package callback;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.fragment.manager.ContactRecordFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the asked permissions are granted: the call-log page restores its selection, the Change
 * and Transfer pages open the receive scanner.
 */
public final class PermissionCallback extends StkPermissionHelper.ACallback {

    public final Fragment fragment;

    public PermissionCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        if (fragment instanceof ContactRecordFragment) {
            ContactRecordFragment.resumeSelectedList((ContactRecordFragment) fragment);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), FileScanQrActivity.class));
        }
    }
}
