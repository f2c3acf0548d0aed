package app.backup;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicListActivity;
import flc.ast.databinding.ActivityPicListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Keeps the pictures from the activity's source list whose path passes checkPhotoExist, and shows
 * them.
 */
public final class PicListBackedUpCallback implements RxUtil.Callback {

    public final PicListActivity activity;

    public PicListBackedUpCallback(PicListActivity picListActivity) {
        this.activity = picListActivity;
    }

    private void filterExisting(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        PicListActivity picListActivity = this.activity;
        // Reads the list that PicListLoadCallback appends to. An empty source gives an empty
        // result.
        for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) PicListActivity.getPicList(picListActivity)) {
            if (PicListActivity.checkPhotoExist(picListActivity, selectMediaEntity.getPath())) {
                arrayList.add(selectMediaEntity);
            }
        }
        observableEmitter.onNext(arrayList);
    }

    private void showPicList(Object obj) {
        boolean isEmpty;
        List list = (List) obj;
        PicListActivity picListActivity = this.activity;
        // dismissDialog(800L) is called before the branch, so it runs for both outcomes.
        picListActivity.dismissDialog(800L);
        isEmpty = CollectionUtils.isEmpty(list);
        if (!isEmpty) {
            ((ActivityPicListBinding) picListActivity.mDataBinding).rvList.setVisibility(View.VISIBLE);
            ((ActivityPicListBinding) picListActivity.mDataBinding).tvEmpty.setVisibility(View.GONE);
            // Only the adapter gets the filtered list. getPicList keeps the full set, so the next
            // filter starts again from all pictures.
            PicListActivity.getPicListAdapter(picListActivity).setList(list);
            ((ActivityPicListBinding) picListActivity.mDataBinding).llBottom.setVisibility(View.VISIBLE);
        } else {
            ((ActivityPicListBinding) picListActivity.mDataBinding).tvEmpty.setVisibility(View.VISIBLE);
            ((ActivityPicListBinding) picListActivity.mDataBinding).rvList.setVisibility(View.GONE);
            ((ActivityPicListBinding) picListActivity.mDataBinding).llBottom.setVisibility(View.GONE);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        filterExisting(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        showPicList(t);
    }

}
