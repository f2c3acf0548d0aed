package app.backup;

import flc.ast.activity.ContactRecordActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once permission is granted, the resume popup opens for the contact at the position given at
 * construction.
 */
public final class ContactRecordItemPermissionCallback extends StkPermissionHelper.ACallback {
    public final ContactRecordActivity activity;
    /**
     * Passed through to showResumePopup unchanged.
     */
    public final int position;

    public ContactRecordItemPermissionCallback(ContactRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onGranted() {
        ContactRecordActivity.showResumePopup(activity, position);
    }
}
