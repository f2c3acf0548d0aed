/*
 * Loads the video grid. doBackground queries media of kind 2, ticks each entry whose path the
 * shared RemovableItemManager list already holds as a type-2 item, and emits the list. accept
 * closes the dialog and empties the fragment's backing list, then either shows the grid with
 * checkboxes and the new results or the no-file text. Type code 2 here is the same one
 * VideoFragment uses when a tap adds a video.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import app.core.MediaQuery;

import flc.ast.R;
import flc.ast.manager.RemovableItemManager;

import model.DocSelectItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {

    public final VideoFragment videoFragment;

    public VideoLoadCallback(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) throws Throwable {
        List<SelectMediaEntity> list = MediaQuery.queryMedia(videoFragment.mContext, 2);
        // Videos already on the shared send list come back ticked.
        for (SelectMediaEntity entity : list) {
            // The probe has type 2 and the path with the other fields blank; the list's contains
            // compares it through DocSelectItem.equals.
            entity.setChecked(RemovableItemManager.getInstance().items.contains(new DocSelectItem(2, "", "", 0, "", entity.getPath())));
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<SelectMediaEntity> videoList) {
        videoFragment.dismissDialog();
        if (!CollectionUtils.isEmpty(VideoFragment.getVideoList(videoFragment))) {
            VideoFragment.getVideoList(videoFragment).clear();
        }
        if (!CollectionUtils.isEmpty(videoList)) {
            videoFragment.mDataBinding.textView.setVisibility(View.GONE);
            videoFragment.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            // Checkboxes are turned back on because the video grid is in multi-select mode, unlike
            // the picture grid.
            VideoFragment.getAlbumAdapter(videoFragment).showCheckBox = true;
            VideoFragment.getAlbumAdapter(videoFragment).setList(videoList);
            VideoFragment.getVideoList(videoFragment).addAll(videoList);
        } else {
            videoFragment.mDataBinding.textView.setVisibility(View.VISIBLE);
            videoFragment.mDataBinding.recycleView.setVisibility(View.GONE);
            videoFragment.mDataBinding.textView.setText(R.string.no_file_found);
            if (!CollectionUtils.isEmpty(VideoFragment.getAlbumAdapter(videoFragment).getData())) {
                VideoFragment.getAlbumAdapter(videoFragment).getData().clear();
            }
        }
    }
}
