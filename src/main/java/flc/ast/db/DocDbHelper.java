/*
 * Static wrappers that resolve DocDao through BackUpDatabaseHolder on every call and forward each
 * insert, update, read or delete directly, returning what the DAO returns.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class DocDbHelper {

    private static DocDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getDocDao();
    }

    public static void insert(@NonNull DocBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull DocBean bean) {
        dao().update(bean);
    }

    public static List<DocBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<DocBean> list) {
        dao().delete(list);
    }
}
