/*
 * After a grant, this calls BackUpActivity.callLoadPicData only. Unlike PicListPermissionCallback,
 * it opens no further screen.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicLoadPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public PicLoadPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadPicData(activity);
    }
}
