package app.backup;

import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.DocListActivity;
import flc.ast.databinding.ActivityDocListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the documents at the given paths and switches the list screen between its filled and empty
 * layouts.
 */
public final class DocListCallback implements RxUtil.Callback {

    public final DocListActivity activity;
    public final List docPaths;

    public DocListCallback(DocListActivity activity, List arrayList) {
        this.activity = activity;
        this.docPaths = arrayList;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        List arrayList = this.docPaths;
        // Whatever MediaLoader.loadDoc returns is emitted, and accept casts it to List, so it must
        // stay a List.
        observableEmitter.onNext(MediaLoader.loadDoc(arrayList));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        DocListActivity docListActivity = this.activity;
        // The dialog is dismissed before the branch, so it closes for the empty result as well.
        docListActivity.dismissDialog();
        // On this branch the list and the bottom bar are shown; otherwise only the empty text
        // shows.
        if (!CollectionUtils.isEmpty(list)) {
            ((ActivityDocListBinding) docListActivity.mDataBinding).rvList.setVisibility(View.VISIBLE);
            ((ActivityDocListBinding) docListActivity.mDataBinding).tvEmpty.setVisibility(View.GONE);
            DocListActivity.getDocListAdapter(docListActivity).setList(list);
            ((ActivityDocListBinding) docListActivity.mDataBinding).llBottom.setVisibility(View.VISIBLE);
            return;
        }
        ((ActivityDocListBinding) docListActivity.mDataBinding).tvEmpty.setVisibility(View.VISIBLE);
        ((ActivityDocListBinding) docListActivity.mDataBinding).rvList.setVisibility(View.GONE);
        ((ActivityDocListBinding) docListActivity.mDataBinding).llBottom.setVisibility(View.GONE);
    }
}
