/*
 * Splits the activity's video list by checkExist in doBackground, emitting the entries that fail
 * it. accept passes 800 to dismissDialog and then shows the result or the empty text. The source
 * list stays whole, so the backed-up filter can run afterwards over every loaded video.
 */
package app.backup;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.VideoListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Keeps the videos from the activity's source list whose path fails checkExist, and shows
 * them.
 */
public final class VideoListNotBackedUpCallback implements RxUtil.Callback {

    public final VideoListActivity activity;

    public VideoListNotBackedUpCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList notBackedUp = new ArrayList();
        VideoListActivity videoListActivity = this.activity;
        // Reads the list filled by VideoListLoadCallback's accept. If that load has not completed,
        // the list may be empty and nothing is reported as missing.
        for (SelectMediaEntity selectMediaEntity : VideoListActivity.getVideoList(videoListActivity)) {
            if (!VideoListActivity.checkExist(videoListActivity, selectMediaEntity.getPath())) {
                notBackedUp.add(selectMediaEntity);
            }
        }
        emitter.onNext(notBackedUp);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        List list = (List) result;
        VideoListActivity videoListActivity = this.activity;
        // Dismissal happens ahead of both branches, including the empty one.
        videoListActivity.dismissDialog(800L);
        if (!CollectionUtils.isEmpty(list)) {
            videoListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            videoListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            // Only the missing entries go to the adapter; getVideoList keeps the full list.
            VideoListActivity.getVideoListAdapter(videoListActivity).setList(list);
            videoListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            videoListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            videoListActivity.mDataBinding.rvList.setVisibility(View.GONE);
            videoListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
        }
    }
}
