package app.backup;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.VideoListActivity;
import flc.ast.databinding.ActivityVideoListBinding;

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

    public VideoListNotBackedUpCallback(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        VideoListActivity videoListActivity = this.activity;
        // Reads the list that VideoListLoadCallback appends to. An empty source gives an empty
        // result.
        for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) VideoListActivity.getVideoList(videoListActivity)) {
            if (!VideoListActivity.checkExist(videoListActivity, selectMediaEntity.getPath())) {
                arrayList.add(selectMediaEntity);
            }
        }
        observableEmitter.onNext(arrayList);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        boolean isEmpty;
        List list = (List) obj;
        VideoListActivity videoListActivity = this.activity;
        // dismissDialog(800L) is called before the branch, so it runs for both outcomes.
        videoListActivity.dismissDialog(800L);
        isEmpty = CollectionUtils.isEmpty(list);
        if (!isEmpty) {
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).rvList.setVisibility(View.VISIBLE);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).tvEmpty.setVisibility(View.GONE);
            // Only the adapter gets the filtered list. getVideoList keeps the full set, so the
            // next filter starts again from all videos.
            VideoListActivity.getVideoListAdapter(videoListActivity).setList(list);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).llBottom.setVisibility(View.VISIBLE);
        } else {
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).tvEmpty.setVisibility(View.VISIBLE);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).rvList.setVisibility(View.GONE);
            ((ActivityVideoListBinding) videoListActivity.mDataBinding).llBottom.setVisibility(View.GONE);
        }
    }
}
