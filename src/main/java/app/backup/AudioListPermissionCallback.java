/*
 * When the permission helper reports a grant, this runs BackUpActivity.callLoadAudioData on the
 * backup activity and then opens AudioListActivity, in that order.
 */
package app.backup;

import flc.ast.activity.AudioListActivity;
import flc.ast.activity.BackUpActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioListPermissionCallback extends StkPermissionHelper.ACallback {
    public final BackUpActivity activity;

    public AudioListPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        BackUpActivity.callLoadAudioData(activity);
        activity.startActivity(AudioListActivity.class);
    }
}
