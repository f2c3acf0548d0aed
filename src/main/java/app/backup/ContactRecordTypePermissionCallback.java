package app.backup;

import flc.ast.activity.ContactRecordActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once permission is granted, the resume popup opens with the type given at construction.
 */
public final class ContactRecordTypePermissionCallback extends StkPermissionHelper.ACallback {
    public final ContactRecordActivity activity;
    /**
     * Passed through to showResumePopup unchanged.
     */
    public final int type;

    public ContactRecordTypePermissionCallback(ContactRecordActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onGranted() {
        ContactRecordActivity.showResumePopup(activity, type);
    }
}
