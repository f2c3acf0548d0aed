/*
 * Reads all SMS rows in doBackground, newest first by date, turns each into an SmsInfo and emits
 * the list. accept uses only the list's size: it writes the count followed by the number_sms
 * string into the backup screen's permission text, or no_sms when the list is empty.
 */
package app.backup;

import android.database.Cursor;
import android.net.Uri;


import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import flc.ast.activity.BackUpActivity;
import flc.ast.bean.SmsInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.RxUtil;

public final class SmsLoadCallback implements RxUtil.Callback<List<SmsInfo>> {
    public final BackUpActivity activity;

    public SmsLoadCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SmsInfo>> e) {
        List<SmsInfo> smsList = new ArrayList<>();
        // All columns are requested, sorted by the date column descending. A null cursor leaves
        // the list empty, which leads to the no_sms text.
        Cursor cursor = activity.getContentResolver().query(Uri.parse("content://sms/"), null, null, null, "date DESC");

        if (cursor != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            while (cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                String content = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                long dateMillis = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));

                // The formatter uses the default locale and time zone. A dateMillis of 0 therefore
                // prints as 1970-01-01 00:00:00 only where that zone is UTC.
                String formattedDate = dateFormat.format(new Date(dateMillis));
                smsList.add(new SmsInfo(number, content, formattedDate, type));
            }
            cursor.close();
        }
        e.onNext(smsList);
    }

    @Override
    public final void accept(List<SmsInfo> smsInfoList) {
        if (!CollectionUtils.isEmpty(smsInfoList)) {
            // The count is concatenated directly before the localized string with no separator
            // added. For example, 12 messages produce 12 immediately followed by that string.
            activity.mDataBinding.tvPermissionBackUp.setText(smsInfoList.size() + activity.getString(R.string.number_sms));
        } else {
            activity.mDataBinding.tvPermissionBackUp.setText(R.string.no_sms);
        }
    }
}
