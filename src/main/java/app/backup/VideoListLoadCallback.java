package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.VideoListActivity;
import flc.ast.databinding.ActivityVideoListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.core.MediaQuery;
import stark.common.basic.utils.RxUtil;

/**
 * Loads videos through MediaQuery with kind 2, and fills both the activity's source list and the
 * adapter.
 */
public final class VideoListLoadCallback implements RxUtil.Callback {

    public final VideoListActivity activity;

    public VideoListLoadCallback(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoListActivity videoListActivity = this.activity;
        // PicListLoadCallback passes 1 to the same call. Here the value is 2.
        observableEmitter.onNext(MediaQuery.queryMedia(videoListActivity.mContext, 2));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        boolean isEmpty;
        List list = (List) obj;
        VideoListActivity videoListActivity = this.activity;
        videoListActivity.dismissDialog(800L);
        isEmpty = CollectionUtils.isEmpty(list);
        if (!isEmpty) {
            // addAll appends, so a second load leaves duplicates in the source list that the
            // filter callbacks read.
            VideoListActivity.getVideoList(videoListActivity).addAll(list);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).rvList.setVisibility(View.VISIBLE);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).tvEmpty.setVisibility(View.GONE);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).llBottom.setVisibility(View.VISIBLE);
            // The adapter and the source list receive the same loaded entries.
            VideoListActivity.getVideoListAdapter(videoListActivity).setList(list);
            return;
        }
        ((ActivityVideoListBinding) videoListActivity.mDataBinding).tvEmpty.setVisibility(View.VISIBLE);
        ((ActivityVideoListBinding) videoListActivity.mDataBinding).rvList.setVisibility(View.GONE);
        ((ActivityVideoListBinding) videoListActivity.mDataBinding).llBottom.setVisibility(View.GONE);
    }
}
