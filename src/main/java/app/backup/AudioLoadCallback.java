/*
 * Loads the device's audio files with MediaLoader.loadAudio in doBackground and emits the result
 * once. The emitted list reaches accept, which writes either the file count or a no-audio message
 * into the backup screen's tvPermissionBackUp label.
 */
package app.backup;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import flc.ast.activity.BackUpActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback<List> {
    public final BackUpActivity activity;

    public AudioLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        e.onNext(MediaLoader.loadAudio());
    }

    @Override
    public final void accept(List mediaFiles) {
        if (!CollectionUtils.isEmpty(mediaFiles)) {
            // The count is placed before the localized suffix, so 12 files give the text 12
            // followed by R.string.number_audio.
            activity.mDataBinding.tvPermissionBackUp.setText(mediaFiles.size() + activity.getString(R.string.number_audio));
        } else {
            // CollectionUtils.isEmpty is true for both null and empty lists, so both land here.
            activity.mDataBinding.tvPermissionBackUp.setText(R.string.no_audio);
        }
    }
}
