/*
 * Stand-in for the vendor framework's MimeUtils (not served): tells a file's kind from the MIME
 * type of its name's extension.
 */
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

public final class MimeUtils {

    private MimeUtils() {
    }

    public static boolean isImgMimeType(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static boolean isVideoMimeType(String path) {
        return mimeType(path).startsWith("video/");
    }

    public static boolean isAudioMimeType(String path) {
        return mimeType(path).startsWith("audio/");
    }

    private static String mimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                FileUtils.getFileExtension(path).toLowerCase());
        return type == null ? "" : type;
    }
}
