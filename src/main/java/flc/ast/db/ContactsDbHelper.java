/*
 * Static wrappers over ContactsDao that look the DAO up through BackUpDatabaseHolder on every call
 * and pass arguments and results straight through, so each call blocks for its query.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class ContactsDbHelper {

    private static ContactsDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getContactsDao();
    }

    public static void insert(@NonNull ContactsBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull ContactsBean bean) {
        dao().update(bean);
    }

    public static List<ContactsBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<ContactsBean> list) {
        dao().delete(list);
    }
}
