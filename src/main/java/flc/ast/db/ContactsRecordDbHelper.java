/*
 * Static entry points for contact-record rows; each fetches ContactsRecordDao from the database
 * held by BackUpDatabaseHolder and forwards the call, returning the DAO's result without change or
 * caching.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class ContactsRecordDbHelper {

    private static ContactsRecordDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getContactsRecordDao();
    }

    public static void insert(@NonNull ContactsRecordBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull ContactsRecordBean bean) {
        dao().update(bean);
    }

    public static List<ContactsRecordBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<ContactsRecordBean> list) {
        dao().delete(list);
    }
}
