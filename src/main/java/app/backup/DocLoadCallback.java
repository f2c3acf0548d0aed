/*
 * Loads documents with MediaLoader.loadDoc, using the type list fixed in the constructor, and
 * reports their count on the backup screen's tvPermissionBackUp label. accept always dismisses the
 * activity's dialog before setting the label.
 */
package app.backup;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import flc.ast.activity.BackUpActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocLoadCallback implements RxUtil.Callback<List> {
    public final BackUpActivity activity;
    public final List docTypes;

    public DocLoadCallback(BackUpActivity activity, List docTypes) {
        this.activity = activity;
        // The list is kept as given and passed unchanged to MediaLoader.loadDoc on every
        // doBackground call.
        this.docTypes = docTypes;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        e.onNext(MediaLoader.loadDoc(docTypes));
    }

    @Override
    public final void accept(List mediaFiles) {
        // This comes before the branch, so the dialog closes whether documents were found or not.
        activity.dismissDialog();
        if (!CollectionUtils.isEmpty(mediaFiles)) {
            // Seven documents produce 7 followed by R.string.number_doc.
            activity.mDataBinding.tvPermissionBackUp.setText(mediaFiles.size() + activity.getString(R.string.number_doc));
        } else {
            activity.mDataBinding.tvPermissionBackUp.setText(activity.getString(R.string.no_documents));
        }
    }
}
