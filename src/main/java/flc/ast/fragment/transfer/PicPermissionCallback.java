/*
 * After the permission is granted, loads pictures and then sends a broadcast with action "code",
 * the action VideoFragment's receiver is registered for to reload its videos.
 */
package flc.ast.fragment.transfer;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicPermissionCallback extends StkPermissionHelper.ACallback {

    public final PicFragment picFragment;

    public PicPermissionCallback(PicFragment picFragment) {
        this.picFragment = picFragment;
    }

    @Override
    public final void onGranted() {
        PicFragment.callGetPhotoData(picFragment);
        Intent intent = new Intent("code");
        picFragment.getActivity().sendBroadcast(intent);
    }
}
