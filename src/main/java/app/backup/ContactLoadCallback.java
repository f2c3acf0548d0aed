/*
 * Loads all contacts for the backup screen and shows how many there are in tvPermissionBackUp. The
 * READ_CONTACTS check comes first, and when it fails nothing is emitted, so accept never sets the
 * label and it keeps its previous text.
 */
package app.backup;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import flc.ast.R;
import flc.ast.activity.BackUpActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public final class ContactLoadCallback implements RxUtil.Callback<List> {
    public final BackUpActivity activity;

    public ContactLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List> e) {
        // Nothing is emitted without the contacts permission
        if (ContextCompat.checkSelfPermission(activity.mContext, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        e.onNext(ContactUtil.getAllContact());
    }

    @Override
    public final void accept(List contactInfoList) {
        // This manual null-or-zero test gives the same result as CollectionUtils.isEmpty in the
        // sibling callbacks: no list or no entries shows no_contacts.
        if (contactInfoList == null || contactInfoList.size() == 0) {
            activity.mDataBinding.tvPermissionBackUp.setText(activity.getString(R.string.no_contacts));
        } else {
            // For example, 45 contacts give 45 followed by R.string.number_contact.
            activity.mDataBinding.tvPermissionBackUp.setText(contactInfoList.size() + activity.getString(R.string.number_contact));
        }
    }
}
