/*
 * When the permission helper reports a grant, this calls
 * ContactRecordActivity.resumeSelectedContacts on the activity. It starts no other screen.
 */
package app.backup;

import flc.ast.activity.ContactRecordActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ContactRecordPermissionCallback extends StkPermissionHelper.ACallback {
    public final ContactRecordActivity activity;

    public ContactRecordPermissionCallback(ContactRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        ContactRecordActivity.resumeSelectedContacts(activity);
    }
}
