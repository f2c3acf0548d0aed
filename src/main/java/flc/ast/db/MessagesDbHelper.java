/*
 * Static front for MessagesDao: every method first obtains the DAO from the database inside
 * BackUpDatabaseHolder, then forwards its argument and returns the DAO's result unchanged,
 * synchronously.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class MessagesDbHelper {

    private static MessagesDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getMessagesDao();
    }

    public static void insert(@NonNull MessagesBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull MessagesBean bean) {
        dao().update(bean);
    }

    public static List<MessagesBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<MessagesBean> list) {
        dao().delete(list);
    }
}
