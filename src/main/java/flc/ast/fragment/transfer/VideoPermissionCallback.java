/*
 * After the permission is granted, reloads the video grid and then sends a broadcast with action
 * "changed"; VideoFragment's own receiver listens only for the "code" action.
 */
package flc.ast.fragment.transfer;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final VideoFragment videoFragment;

    public VideoPermissionCallback(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void onGranted() {
        VideoFragment.callGetVideoData(videoFragment);
        Intent intent = new Intent("changed");
        videoFragment.getActivity().sendBroadcast(intent);
    }
}
