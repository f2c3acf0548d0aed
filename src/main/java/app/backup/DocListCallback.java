/*
 * doBackground passes the stored type list to MediaLoader.loadDoc and emits its result unchanged.
 * accept casts that value back to a List, closes the activity's dialog, then picks the filled or
 * empty layout.
 */
package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.DocListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the documents of the given types and switches the list screen between its filled and
 * empty layouts.
 */
public final class DocListCallback implements RxUtil.Callback {

    public final DocListActivity activity;
    /**
     * Only the reference is kept, so any change made to this list before the background step runs
     * is what loadDoc sees.
     */
    public final List docTypes;

    public DocListCallback(DocListActivity activity, List docTypes) {
        this.activity = activity;
        this.docTypes = docTypes;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadDoc(this.docTypes));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        List list = (List) result;
        DocListActivity docListActivity = this.activity;
        // The dialog is dismissed ahead of both branches, so an empty result clears it as well.
        docListActivity.dismissDialog();
        // CollectionUtils treats null as empty, so a null load result lands in the empty layout
        // rather than reaching setList.
        if (!CollectionUtils.isEmpty(list)) {
            docListActivity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            docListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            DocListActivity.getDocListAdapter(docListActivity).setList(list);
            docListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            return;
        }
        docListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        docListActivity.mDataBinding.rvList.setVisibility(View.GONE);
        docListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
    }
}
