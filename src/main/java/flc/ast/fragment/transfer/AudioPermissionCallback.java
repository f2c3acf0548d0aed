/*
 * When the permission request succeeds, starts loading the audio list through AudioFragment's
 * static callGetAudioData hook.
 */
package flc.ast.fragment.transfer;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioPermissionCallback extends StkPermissionHelper.ACallback {

    public final AudioFragment audioFragment;

    public AudioPermissionCallback(AudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }

    @Override
    public final void onGranted() {
        AudioFragment.callGetAudioData(audioFragment);
    }
}
