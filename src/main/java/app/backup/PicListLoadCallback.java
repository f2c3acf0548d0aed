/*
 * doBackground calls MediaQuery.queryMedia with the activity's context and the type argument 1 and
 * emits the result. accept passes 800 to dismissDialog. A non-empty result is appended to the
 * activity's picture list and then shown through the adapter. That appended list is the source
 * PicListBackedUpCallback and PicListNotBackedUpCallback filter.
 */
package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.PicListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.core.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class PicListLoadCallback implements RxUtil.Callback {

    public final PicListActivity activity;

    public PicListLoadCallback(PicListActivity activity) {
        this.activity = activity;
    }

    private void loadPics(ObservableEmitter emitter) {
        emitter.onNext(MediaQuery.queryMedia(this.activity.mContext, 1));
    }

    private void showPicList(Object result) {
        List list = (List) result;
        PicListActivity picListActivity = this.activity;
        picListActivity.dismissDialog(800L);
        if (!CollectionUtils.isEmpty(list)) {
            // addAll appends to whatever the source list already holds, while the adapter below is
            // given only this result.
            PicListActivity.getPicList(picListActivity).addAll(list);
            picListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            picListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            picListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            PicListActivity.getPicListAdapter(picListActivity).setList(list);
            return;
        }
        picListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        picListActivity.mDataBinding.rvList.setVisibility(View.GONE);
        picListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        loadPics(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        showPicList(t);
    }

}
