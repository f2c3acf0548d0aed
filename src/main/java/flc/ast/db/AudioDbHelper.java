/*
 * Static pass-through to AudioDao: each call fetches the DAO from the shared BackUpDatabaseHolder
 * instance, then forwards its argument and returns the DAO's result unchanged, on the caller's
 * thread.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class AudioDbHelper {

    private static AudioDao dao() {
        return BackUpDatabaseHolder.getInstance().database.getAudioDao();
    }

    public static void insert(@NonNull AudioBean bean) {
        dao().insert(bean);
    }

    public static void update(@NonNull AudioBean bean) {
        dao().update(bean);
    }

    public static List<AudioBean> getAll() {
        return dao().getAll();
    }

    public static void delete(@NonNull List<AudioBean> list) {
        dao().delete(list);
    }
}
