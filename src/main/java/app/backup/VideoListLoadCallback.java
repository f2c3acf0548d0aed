/*
 * doBackground calls MediaQuery.queryMedia with the activity's context and the type argument 2 and
 * emits the result. accept passes 800 to dismissDialog. A non-empty result is appended to the
 * activity's video list, which the backed-up and not-backed-up callbacks filter, and is then shown
 * through the adapter.
 */
package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.VideoListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.core.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class VideoListLoadCallback implements RxUtil.Callback {

    public final VideoListActivity activity;

    public VideoListLoadCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaQuery.queryMedia(this.activity.mContext, 2));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        List list = (List) result;
        VideoListActivity videoListActivity = this.activity;
        videoListActivity.dismissDialog(800L);
        if (!CollectionUtils.isEmpty(list)) {
            // addAll appends to the existing source list; the adapter below is given only this
            // result.
            VideoListActivity.getVideoList(videoListActivity).addAll(list);
            videoListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            videoListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            videoListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            VideoListActivity.getVideoListAdapter(videoListActivity).setList(list);
            return;
        }
        videoListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        videoListActivity.mDataBinding.rvList.setVisibility(View.GONE);
        videoListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
    }
}
