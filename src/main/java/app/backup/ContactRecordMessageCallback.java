/*
 * Collects the TellBean entries of each ContactsRecordBean marked selected in
 * ContactRecordRecordActivity's adapter, then opens MessageRecordListActivity with them.
 * doBackground reads the adapter's current data, so the selection must be made before the load
 * starts. accept opens the next screen only when at least one entry was collected.
 */
package app.backup;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.ContactRecordRecordActivity;
import flc.ast.activity.MessageRecordListActivity;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.TellBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ContactRecordMessageCallback implements RxUtil.Callback<List<TellBean>> {
    public final ContactRecordRecordActivity activity;

    public ContactRecordMessageCallback(ContactRecordRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<TellBean>> e) {
        List<TellBean> tellBeans = new ArrayList<>();
        // Output order follows the adapter order, then each bean's tellBeanList order. For
        // example, two selected beans with 2 and 3 entries give 5 TellBeans, the first bean's
        // entries coming first.
        for (ContactsRecordBean contactsRecordBean : ContactRecordRecordActivity.getAdapter(activity).getData()) {
            if (contactsRecordBean.isSelected()) {
                for (TellBean tellBean : contactsRecordBean.tellBeanList) {
                    tellBeans.add(tellBean);
                }
            }
        }
        e.onNext(tellBeans);
    }

    @Override
    public final void accept(List<TellBean> tellBeans) {
        // If nothing is selected, or the selected beans have empty tellBeanList, the screen stays
        // put and no message is shown.
        if (!CollectionUtils.isEmpty(tellBeans)) {
            MessageRecordListActivity.start(activity.mContext, tellBeans, false);
        }
    }
}
