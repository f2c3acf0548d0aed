/*
 * Static pass-through to PhotoDao, fetching the DAO via BackUpDatabaseHolder on each call and
 * forwarding arguments and results unchanged; queries run on whatever thread calls.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class PhotoDbHelper {

    private static PhotoDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getPhotoDao();
    }

    public static void insert(@NonNull PhotoBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull PhotoBean bean) {
        dao().update(bean);
    }

    public static List<PhotoBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<PhotoBean> list) {
        dao().delete(list);
    }
}
