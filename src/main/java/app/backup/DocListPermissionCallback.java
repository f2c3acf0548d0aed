/*
 * After a grant, this calls BackUpActivity.callLoadDocData on the backup activity and then opens
 * DocListActivity, with the loader call placed before the screen starts.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.DocListActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocListPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public DocListPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadDocData(activity);
        activity.startActivity(DocListActivity.class);
    }
}
