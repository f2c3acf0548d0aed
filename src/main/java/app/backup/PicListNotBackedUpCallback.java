/*
 * doBackground filters the activity's picture list down to entries for which checkPhotoExist
 * returns false and emits them. accept passes 800 to dismissDialog, then shows either those
 * entries or the empty text. The source list is not changed, so switching back to the other filter
 * still works from every loaded picture.
 */
package app.backup;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PicListNotBackedUpCallback implements RxUtil.Callback {

    public final PicListActivity activity;

    public PicListNotBackedUpCallback(PicListActivity activity) {
        this.activity = activity;
    }

    private void filterMissing(ObservableEmitter emitter) {
        ArrayList notBackedUp = new ArrayList();
        PicListActivity picListActivity = this.activity;
        // Reads the list filled by PicListLoadCallback's accept. Before that load completes, the
        // list may be empty and nothing is emitted as missing.
        for (SelectMediaEntity selectMediaEntity : PicListActivity.getPicList(picListActivity)) {
            if (!PicListActivity.checkPhotoExist(picListActivity, selectMediaEntity.getPath())) {
                notBackedUp.add(selectMediaEntity);
            }
        }
        emitter.onNext(notBackedUp);
    }

    /**
     * The adapter shows only the entries missing a backup; getPicList still holds the full set.
     */
    private void showPicList(Object result) {
        List list = (List) result;
        PicListActivity picListActivity = this.activity;
        picListActivity.dismissDialog(800L);
        if (!CollectionUtils.isEmpty(list)) {
            picListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            picListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            PicListActivity.getPicListAdapter(picListActivity).setList(list);
            picListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            picListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            picListActivity.mDataBinding.rvList.setVisibility(View.GONE);
            picListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        filterMissing(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        showPicList(t);
    }

}
