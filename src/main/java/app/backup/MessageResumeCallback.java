/*
 * Same flow as the record screen, but the source is MessageResumeActivity's resume adapter.
 * doBackground flattens the TellBean lists of the selected MessagesBean entries into one emitted
 * list. accept opens MessageRecordListActivity with that list and the flag true, provided it has
 * entries.
 */
package app.backup;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.MessageRecordListActivity;
import flc.ast.activity.MessageResumeActivity;
import flc.ast.db.MessagesBean;
import flc.ast.db.TellBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MessageResumeCallback implements RxUtil.Callback {

    public final MessageResumeActivity activity;

    public MessageResumeCallback(MessageResumeActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells keep adapter order, then list order within each bean. Unselected beans contribute
     * nothing, and no deduplication is done.
     */
    private void collectSelectedTells(ObservableEmitter emitter) {
        ArrayList tells = new ArrayList();
        Iterator it = MessageResumeActivity.getResumeAdapter(this.activity).getData().iterator();
        while (it.hasNext()) {
            MessagesBean messagesBean = (MessagesBean) it.next();
            if (messagesBean.isSelected()) {
                Iterator<TellBean> it2 = messagesBean.tellBeanList.iterator();
                while (it2.hasNext()) {
                    tells.add(it2.next());
                }
            }
        }
        emitter.onNext(tells);
    }

    private void openRecordList(Object result) {
        List list = (List) result;
        // When CollectionUtils.isEmpty(list) is true, no screen is started and the user gets no message.
        if (!CollectionUtils.isEmpty(list)) {
            MessageRecordListActivity.start(this.activity.mContext, list, true);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        collectSelectedTells(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        openRecordList(t);
    }

}
