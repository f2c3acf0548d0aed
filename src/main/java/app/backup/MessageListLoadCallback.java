package app.backup;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.MessageListActivity;
import flc.ast.bean.SmsInfo;
import flc.ast.databinding.ActivityMessageListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.RxUtil;

/**
 * Reads every SMS row through the sms content URI, newest first, hands them to the message list
 * and toggles the message screen between content and empty text.
 */
public final class MessageListLoadCallback implements RxUtil.Callback {

    public final MessageListActivity activity;

    public MessageListLoadCallback(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    private void loadSmsList(ObservableEmitter observableEmitter) {
        MessageListActivity messageListActivity = this.activity;
        ArrayList arrayList = new ArrayList();
        // A null projection returns all columns. Rows are sorted by the date column, descending.
        Cursor query = messageListActivity.getContentResolver().query(Uri.parse("content://sms/"), null, null, null, "date DESC");
        if (query != null) {
            // The stored date is read as epoch milliseconds and formatted with this pattern in the
            // device's default locale.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            while (query.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if any of the four columns
                // is absent.
                String string = query.getString(query.getColumnIndexOrThrow("address"));
                String string2 = query.getString(query.getColumnIndexOrThrow("body"));
                long j = query.getLong(query.getColumnIndexOrThrow("date"));
                arrayList.add(new SmsInfo(string, string2, simpleDateFormat.format(new Date(j)), query.getInt(query.getColumnIndexOrThrow("type"))));
            }
            query.close();
        }
        // A null cursor still leads to an empty list being emitted, so accept always receives a
        // List.
        observableEmitter.onNext(arrayList);
    }

    private void showSmsResult(Object obj) {
        boolean isEmpty;
        isEmpty = CollectionUtils.isEmpty((List) obj);
        MessageListActivity messageListActivity = this.activity;
        if (!isEmpty) {
            ((ActivityMessageListBinding) messageListActivity.mDataBinding).llBottom.setVisibility(View.VISIBLE);
            ((ActivityMessageListBinding) messageListActivity.mDataBinding).tvEmpty.setVisibility(View.GONE);
            MessageListActivity.getMessageListAdapter(messageListActivity).setList((List) obj);
        } else {
            ((ActivityMessageListBinding) messageListActivity.mDataBinding).tvEmpty.setVisibility(View.VISIBLE);
            ((ActivityMessageListBinding) messageListActivity.mDataBinding).llBottom.setVisibility(View.GONE);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter emitter) {
        loadSmsList(emitter);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        showSmsResult(t);
    }

}
