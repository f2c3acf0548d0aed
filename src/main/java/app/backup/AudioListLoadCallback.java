/*
 * Loads audio entries through MediaLoader.loadAudio and keeps only those whose path MimeUtils
 * accepts as an audio type. doBackground emits the filtered ArrayList by delegating to
 * loadAudioList. accept hands the same value to showAudioList, which casts it back to a List. The
 * two halves share only the activity reference; the result decides whether the activity shows its
 * filled list or its empty text.
 */
package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.AudioListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public final class AudioListLoadCallback implements RxUtil.Callback {

    public final AudioListActivity activity;

    public AudioListLoadCallback(AudioListActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one list per call, possibly empty. For example, four loaded entries of which one path
     * fails the MIME check give a three-element list in the loader's order.
     */
    private void loadAudioList(ObservableEmitter emitter) {
        List loaded = MediaLoader.loadAudio();
        ArrayList audioList = new ArrayList();
        // When CollectionUtils.isEmpty(loaded) is true the loop is skipped, and the still-empty
        // list is emitted.
        if (!CollectionUtils.isEmpty(loaded)) {
            Iterator it = loaded.iterator();
            while (it.hasNext()) {
                AudioBean audioBean = (AudioBean) it.next();
                // The decision is based on the path alone, so an entry whose path is rejected is
                // dropped even if it came from MediaLoader.loadAudio.
                if (MimeUtils.isAudioMimeType(audioBean.getPath())) {
                    audioList.add(audioBean);
                }
            }
        }
        emitter.onNext(audioList);
    }

    /**
     * The visibility calls come as opposites, so rvList and tvEmpty are not shown together, and
     * llBottom follows rvList. An empty or null result never reaches setList, so the adapter keeps
     * whatever it held before and is only hidden.
     */
    private void showAudioList(Object result) {
        List list = (List) result;
        boolean isEmpty = CollectionUtils.isEmpty(list);
        AudioListActivity audioListActivity = this.activity;
        if (!isEmpty) {
            audioListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            audioListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            audioListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            AudioListActivity.getAudioListAdapter(audioListActivity).setList(list);
        } else {
            audioListActivity.mDataBinding.rvList.setVisibility(View.GONE);
            audioListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            audioListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        loadAudioList(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        showAudioList(t);
    }

}
