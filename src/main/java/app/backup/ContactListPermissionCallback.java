/*
 * After a grant, this calls BackUpActivity.callLoadContactsData on the backup activity and then
 * opens ContactListActivity, so the backup screen's loader runs before the list screen starts.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.ContactListActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ContactListPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public ContactListPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadContactsData(activity);
        activity.startActivity(ContactListActivity.class);
    }
}
