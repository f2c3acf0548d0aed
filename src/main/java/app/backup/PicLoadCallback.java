/*
 * Asks MediaQuery.queryMedia with the activity context and the value 1, while VideoLoadCallback
 * passes 2. Whatever list comes back is counted. Null and empty results both show no_pictures, and
 * otherwise the count is placed before R.string.number_photo in tvPermissionBackUp.
 */
package app.backup;


import app.core.MediaQuery;

import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import flc.ast.activity.BackUpActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Counts the results of MediaQuery.queryMedia for the backup screen.
 */
public final class PicLoadCallback implements RxUtil.Callback<List> {
    public final BackUpActivity activity;

    public PicLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        // The result is emitted once, without filtering, so the label counts every item the query
        // returns.
        e.onNext(MediaQuery.queryMedia(activity.mContext, 1));
    }

    @Override
    public final void accept(List mediaFiles) {
        if (!CollectionUtils.isEmpty(mediaFiles)) {
            // For example, 120 items show 120 followed by R.string.number_photo.
            activity.mDataBinding.tvPermissionBackUp.setText(mediaFiles.size() + activity.getString(R.string.number_photo));
        } else {
            activity.mDataBinding.tvPermissionBackUp.setText(activity.getString(R.string.no_pictures));
        }
    }
}
