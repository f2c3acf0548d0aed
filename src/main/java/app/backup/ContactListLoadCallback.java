/*
 * Fetches every contact with ContactUtil.getAllContact and hands the list to ContactListActivity's
 * adapter. accept switches between the list views and the empty-state text. doBackground checks
 * READ_CONTACTS first and emits nothing if it is not granted, so in that case no list reaches
 * accept and the views stay as they were.
 */
package app.backup;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.ContactListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public final class ContactListLoadCallback implements RxUtil.Callback<List> {
    public final ContactListActivity activity;

    public ContactListLoadCallback(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        // Nothing is emitted without the contacts permission
        if (ContextCompat.checkSelfPermission(activity.mContext, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The raw list from ContactUtil is emitted as it is, without filtering or sorting.
        e.onNext(ContactUtil.getAllContact());
    }

    @Override
    public final void accept(List contactInfoList) {
        // Empty result: rvList is hidden and the adapter keeps its previous data.
        if (CollectionUtils.isEmpty(contactInfoList)) {
            activity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
            // llBottom is made visible in both branches.
            activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            // The adapter is reached through the activity's static accessor and is given the
            // emitted list as its data.
            ContactListActivity.getContactListAdapter(activity).setList(contactInfoList);
        }
    }
}
