/*
 * Loads the device's audio files into the audio tab through a two-step callback. doBackground asks
 * MediaLoader for audio and wraps each entry as a DocSelectItem of type 3 with a formatted
 * duration. It ticks the entries whose uri is already on the shared RemovableItemManager list,
 * then emits the list once. accept swaps that list into the fragment's backing list and adapter,
 * or shows the no-file text when it is empty. It reaches the fragment's state only through
 * AudioFragment's static accessors and closes the loading dialog in both cases.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import model.DocSelectItem;


import flc.ast.manager.RemovableItemManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import text.TextFormatter;

public final class AudioLoadCallback implements RxUtil.Callback<List<DocSelectItem>> {

    public final AudioFragment audioFragment;

    public AudioLoadCallback(AudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<DocSelectItem>> emitter) throws Throwable {
        List<AudioBean> list = MediaLoader.loadAudio();
        List<DocSelectItem> selectItems = new ArrayList<>();
        // An empty or missing result is emitted as an empty list, which accept shows as the
        // "nothing found" text.
        if (!CollectionUtils.isEmpty(list)) {
            for (AudioBean mediaInfo : list) {
                String uri = mediaInfo.getUri();
                String name = mediaInfo.getName();
                String dur = TextFormatter.formatDuration(mediaInfo.getDuration());
                String path = mediaInfo.getPath();
                long size = mediaInfo.getSize();
                // Type 3 is the code the shared-list match below filters on, so the two values
                // must stay equal.
                DocSelectItem selectItem = new DocSelectItem(3, uri, name, size, dur, path);
                selectItems.add(selectItem);
            }
            // Only type-3 uris from the shared list are collected, so a document or video with the
            // same uri does not tick an audio row; e.g. a shared audio entry with uri X marks the
            // loaded row X as selected.
            Set<String> uris = new HashSet<>();
            if (!CollectionUtils.isEmpty(RemovableItemManager.getInstance().items)) {
                List<DocSelectItem> items = RemovableItemManager.getInstance().items;
                for (DocSelectItem item : items) {
                    if (item.getType() == 3) {
                        uris.add(item.uri);
                    }
                }
                for (DocSelectItem item : selectItems) {
                    if (uris.contains(item.uri)) {
                        item.selected = true;
                    }
                }
            }
            emitter.onNext(selectItems);
        } else {
            emitter.onNext(selectItems);
        }
    }

    @Override
    public final void accept(List<DocSelectItem> items) {
        if (!CollectionUtils.isEmpty(items)) {
            // The previous results are cleared before adding, so a reload replaces them rather
            // than appending.
            if (!CollectionUtils.isEmpty(AudioFragment.getAudioAllList(audioFragment))) {
                AudioFragment.getAudioAllList(audioFragment).clear();
            }
            AudioFragment.getAudioAllList(audioFragment).addAll(items);
            audioFragment.mDataBinding.textView.setVisibility(View.GONE);
            audioFragment.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            AudioFragment.getSelAudioAdapter(audioFragment).setList(items);
        } else {
            audioFragment.mDataBinding.textView.setVisibility(View.VISIBLE);
            audioFragment.mDataBinding.recycleView.setVisibility(View.GONE);
            audioFragment.mDataBinding.textView.setText(R.string.no_file_found);
            if (!CollectionUtils.isEmpty(AudioFragment.getSelAudioAdapter(audioFragment).getData())) {
                AudioFragment.getSelAudioAdapter(audioFragment).getData().clear();
            }
        }
        // Runs after either branch, so the loading dialog is closed whether or not any audio was
        // found.
        audioFragment.dismissDialog();
    }
}
