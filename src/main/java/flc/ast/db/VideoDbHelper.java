/*
 * Static front for VideoDao that resolves the DAO from BackUpDatabaseHolder's database on every
 * call and forwards each operation synchronously, returning the DAO's result as is.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class VideoDbHelper {

    private static VideoDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getVideoDao();
    }

    public static void insert(@NonNull VideoBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull VideoBean bean) {
        dao().update(bean);
    }

    public static List<VideoBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<VideoBean> list) {
        dao().delete(list);
    }
}
