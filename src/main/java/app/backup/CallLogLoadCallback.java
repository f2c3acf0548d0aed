/*
 * Reads every call-log row through the activity's ContentResolver and turns each one into a
 * CallLogInfo with a readable timestamp. doBackground emits the whole list once, and accept shows
 * the entry count or a no-calls message in the backup screen's tvPermissionBackUp label.
 * READ_CALL_LOG must already be held, because the call-log provider throws a SecurityException
 * without it.
 */
package app.backup;

import android.database.Cursor;
import android.provider.CallLog;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import flc.ast.activity.BackUpActivity;
import flc.ast.bean.CallLogInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.RxUtil;

public final class CallLogLoadCallback implements RxUtil.Callback<List<CallLogInfo>> {
    public final BackUpActivity activity;

    public CallLogLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<CallLogInfo>> e) {
        List<CallLogInfo> callLogList = new ArrayList<>();
        // A null projection returns all columns, and DEFAULT_SORT_ORDER sorts rows by date, newest
        // first.
        Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);

        // If the cursor is null, the empty list is still emitted, and accept reports it as no
        // calls.
        if (cursor != null) {
            // A single formatter is reused for every row. It renders the DATE milliseconds as
            // year-month-day and 24-hour time in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
                // and this ends the load before anything is emitted.
                String number = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
                // CACHED_NAME is null for numbers that have no saved contact, and it is stored as
                // it comes.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME));
                long dateMillis = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION));
                int callType = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));

                String formattedDate = dateFormat.format(new Date(dateMillis));
                callLogList.add(new CallLogInfo(name, number, formattedDate, duration, callType));
            }
            cursor.close();
        }
        e.onNext(callLogList);
    }

    @Override
    public final void accept(List<CallLogInfo> callLogInfoList) {
        if (CollectionUtils.isEmpty(callLogInfoList)) {
            activity.mDataBinding.tvPermissionBackUp.setText(activity.getString(R.string.no_call));
        } else {
            // 30 rows produce the text 30 followed by R.string.number_call_log.
            activity.mDataBinding.tvPermissionBackUp.setText(callLogInfoList.size() + activity.getString(R.string.number_call_log));
        }
    }
}
