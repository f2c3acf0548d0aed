/*
 * Stand-in for the vendor framework's FileUtil (not served): paths for new files in a folder of the
 * app's private storage, creating the folder.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /** A new file with a time-stamped name and the given extension (".pdf"), not taken yet. */
    public static String generateFilePath(String dir, String extension) {
        File folder = folder(dir);
        String stamp = String.valueOf(System.currentTimeMillis());
        File file = new File(folder, stamp + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, stamp + "_" + i + extension);
        }
        return file.getPath();
    }

    /** A new file of the given name, in a numbered subfolder where the name is taken already. */
    public static String generateFilePathByName(String dir, String name) {
        File file = new File(folder(dir), name);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder(dir + "/" + i), name);
        }
        return file.getPath();
    }

    private static File folder(String dir) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        return folder;
    }
}
