/*
 * Queries media through MediaQuery.queryMedia with the activity context and the value 2, where
 * PicLoadCallback uses 1. Each returned item is counted into tvPermissionBackUp. A null or empty
 * result shows no_video instead.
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
 * Counts the results of MediaQuery.queryMedia for the backup screen's video label.
 */
public final class VideoLoadCallback implements RxUtil.Callback<List> {
    public final BackUpActivity activity;

    public VideoLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        // The query's list is emitted once and unchanged, so accept counts exactly what it
        // returned.
        e.onNext(MediaQuery.queryMedia(activity.mContext, 2));
    }

    @Override
    public final void accept(List mediaFiles) {
        if (!CollectionUtils.isEmpty(mediaFiles)) {
            // Nine items give 9 followed by R.string.number_video.
            activity.mDataBinding.tvPermissionBackUp.setText(mediaFiles.size() + activity.getString(R.string.number_video));
        } else {
            activity.mDataBinding.tvPermissionBackUp.setText(activity.getString(R.string.no_video));
        }
    }
}
