/*
 * Loads the picture list for the picture tab. doBackground queries media of kind 1 and marks each
 * entry checked when the shared RemovableItemManager list already holds a type-1 item with the
 * same path, then emits the list. accept closes the dialog and empties the fragment's backing
 * list, then either fills the adapter and list with the results or shows the no-file text.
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

public final class PicLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {

    public final PicFragment picFragment;

    public PicLoadCallback(PicFragment picFragment) {
        this.picFragment = picFragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) throws Throwable {
        List<SelectMediaEntity> list = MediaQuery.queryMedia(picFragment.mContext, 1);
        // Pictures already on the shared send list come back ticked.
        for (SelectMediaEntity entity : list) {
            // The probe carries only type 1 and the path, with the other fields blank, and the
            // list's contains compares it through DocSelectItem.equals.
            entity.setChecked(RemovableItemManager.getInstance().items.contains(new DocSelectItem(1, "", "", 0, "", entity.getPath())));
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<SelectMediaEntity> photoList) {
        picFragment.dismissDialog();
        if (!CollectionUtils.isEmpty(PicFragment.getPicAllList(picFragment))) {
            PicFragment.getPicAllList(picFragment).clear();
        }
        if (!CollectionUtils.isEmpty(photoList)) {
            picFragment.mDataBinding.textView.setVisibility(View.GONE);
            picFragment.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            // The picture grid is shown without checkboxes, unlike the video grid, which turns
            // them on.
            PicFragment.getAlbumAdapter(picFragment).showCheckBox = false;
            PicFragment.getAlbumAdapter(picFragment).setList(photoList);
            PicFragment.getPicAllList(picFragment).addAll(photoList);
        } else {
            //没有照片
            picFragment.mDataBinding.textView.setVisibility(View.VISIBLE);
            picFragment.mDataBinding.recycleView.setVisibility(View.GONE);
            picFragment.mDataBinding.textView.setText(R.string.no_file_found);
            if (!CollectionUtils.isEmpty(PicFragment.getAlbumAdapter(picFragment).getData())) {
                PicFragment.getAlbumAdapter(picFragment).getData().clear();
            }
        }
    }
}
