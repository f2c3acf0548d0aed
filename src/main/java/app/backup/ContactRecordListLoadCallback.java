/*
 * Reads the full call log, building one CallLogInfo per row with the same query, columns and date
 * format as CallLogLoadCallback. The list is shown in ContactRecordListActivity rather than
 * counted. accept shows rvContact and the bottom bar when there is at least one entry. Otherwise
 * it shows only the empty text. The query needs READ_CALL_LOG to be granted; the provider throws a
 * SecurityException when it is not.
 */
package app.backup;

import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.activity.ContactRecordListActivity;
import flc.ast.bean.CallLogInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.RxUtil;

public final class ContactRecordListLoadCallback implements RxUtil.Callback<List<CallLogInfo>> {
    public final ContactRecordListActivity activity;

    public ContactRecordListLoadCallback(ContactRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<CallLogInfo>> e) {
        List<CallLogInfo> callLogList = new ArrayList<>();
        // A null projection fetches all columns, and DEFAULT_SORT_ORDER puts the newest calls
        // first, which is the order the adapter receives.
        Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);

        // A null cursor still produces an emitted empty list, which sends accept to the
        // empty-state branch.
        if (cursor != null) {
            // The formatter is created once and reused for every row. Its output follows the
            // device's default locale and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            while (cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
                // CACHED_NAME may be null when the number matches no saved contact. It is passed
                // to CallLogInfo as it comes.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME));
                long dateMillis = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION));
                int callType = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));

                // Each DATE value is epoch milliseconds and is stored only as this formatted
                // string, not as a number.
                String formattedDate = dateFormat.format(new Date(dateMillis));
                callLogList.add(new CallLogInfo(name, number, formattedDate, duration, callType));
            }
            cursor.close();
        }
        e.onNext(callLogList);
    }

    @Override
    public final void accept(List<CallLogInfo> callLogInfoList) {
        if (!CollectionUtils.isEmpty(callLogInfoList)) {
            activity.mDataBinding.rvContact.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvEmpty.setVisibility(View.GONE);
            activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            // The adapter is given the emitted list directly as its data.
            ContactRecordListActivity.getContactRecordListAdapter(activity).setList(callLogInfoList);
        } else {
            activity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            // Unlike ContactListLoadCallback, the empty case hides llBottom as well as rvContact.
            activity.mDataBinding.llBottom.setVisibility(View.GONE);
            activity.mDataBinding.rvContact.setVisibility(View.GONE);
        }
    }
}
