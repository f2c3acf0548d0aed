/*
 * When the permission is granted, this calls BackUpActivity.callLoadVideoData on the backup
 * activity and then opens VideoListActivity, with the loader call first.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.VideoListActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoListPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public VideoListPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadVideoData(activity);
        activity.startActivity(VideoListActivity.class);
    }
}
