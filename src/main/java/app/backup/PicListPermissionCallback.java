/*
 * When the grant arrives, this calls BackUpActivity.callLoadPicData on the backup activity and
 * then opens PicListActivity, in that order.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.PicListActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicListPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public PicListPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadPicData(activity);
        activity.startActivity(PicListActivity.class);
    }
}
