/*
 * Stand-in for the vendor framework's ContactUtil (not served): reads every phone number of the
 * phone's contacts, with its contact's name.
 */
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public final class ContactUtil {

    private ContactUtil() {
    }

    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new ContactInfo(cursor.getString(cursor.getColumnIndexOrThrow(projection[0])),
                        cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))));
            }
        }
        return list;
    }
}
