/*
 * doBackground queries the SMS content provider through the activity's content resolver and emits
 * an ArrayList of SmsInfo. Each SmsInfo is built from the row's address, body, formatted date and
 * type, in that argument order. accept casts the value back to a List. When it is non-empty,
 * accept passes it to the message adapter and shows the bottom bar; otherwise it shows the empty
 * text.
 */
package app.backup;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.MessageListActivity;
import flc.ast.bean.SmsInfo;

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

    public MessageListLoadCallback(MessageListActivity activity) {
        this.activity = activity;
    }

    private void loadSmsList(ObservableEmitter emitter) {
        MessageListActivity messageListActivity = this.activity;
        ArrayList smsList = new ArrayList();
        // A null projection requests all columns. getColumnIndexOrThrow throws
        // IllegalArgumentException if address, body, date or type is missing from the result.
        Cursor cursor = messageListActivity.getContentResolver().query(Uri.parse("content://sms/"), null, null, null, "date DESC");
        // A null cursor, which query may return, yields an empty list and therefore the empty
        // text.
        if (cursor != null) {
            // One formatter serves every row and uses the device's default locale and time zone. A
            // date of 0 ms therefore prints the epoch in that zone, for example 1970-01-01
            // 00:00:00 under UTC.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            while (cursor.moveToNext()) {
                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                long dateMillis = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                smsList.add(new SmsInfo(address, body, dateFormat.format(new Date(dateMillis)), cursor.getInt(cursor.getColumnIndexOrThrow("type"))));
            }
            cursor.close();
        }
        emitter.onNext(smsList);
    }

    /**
     * Only tvEmpty and llBottom are toggled here; rvList's visibility is left as it is.
     */
    private void showSmsResult(Object result) {
        boolean isEmpty = CollectionUtils.isEmpty((List) result);
        MessageListActivity messageListActivity = this.activity;
        if (!isEmpty) {
            messageListActivity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            messageListActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            MessageListActivity.getMessageListAdapter(messageListActivity).setList((List) result);
        } else {
            messageListActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            messageListActivity.mDataBinding.llBottom.setVisibility(View.GONE);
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
