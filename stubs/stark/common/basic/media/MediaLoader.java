/*
 * Stand-in for the vendor framework's MediaLoader (not served): reads the phone's audio files and
 * documents from the media store.
 */
package stark.common.basic.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;

public final class MediaLoader {

    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.DURATION};

    private MediaLoader() {
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = query(uri)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new AudioBean(itemUri(uri, cursor), name(cursor), path(cursor), size(cursor),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION))));
            }
        }
        return list;
    }

    /**
     * The documents among all files. Each of {@code types} is a MIME type such as "application/pdf",
     * or "application/" followed by a file extension such as "application/docx".
     */
    public static List<MediaInfo> loadDoc(List<String> types) {
        List<MediaInfo> list = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = query(uri)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = path(cursor);
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                if (isDoc(types, path, mimeType)) {
                    list.add(new MediaInfo(itemUri(uri, cursor), name(cursor), path, size(cursor), 0));
                }
            }
        }
        return list;
    }

    private static boolean isDoc(List<String> types, String path, String mimeType) {
        String lowerPath = path == null ? "" : path.toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (type.equals(mimeType) || lowerPath.endsWith("." + type.substring(type.indexOf('/') + 1))) {
                return true;
            }
        }
        return false;
    }

    private static Cursor query(Uri uri) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        return resolver.query(uri, PROJECTION, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    private static String itemUri(Uri uri, Cursor cursor) {
        return ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))).toString();
    }

    private static String name(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    private static String path(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
    }

    private static long size(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
    }
}
