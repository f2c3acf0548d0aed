/*
 * Queries the media store for images or videos, newest modification first. Each row becomes a
 * SelectMediaEntity that holds a content URI, the file path and, for videos only, the duration.
 * The private constructor leaves the static method as the only entry.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's pictures (kind 1) or videos (kind 2) from the media store, newest first.
 */
public final class MediaQuery {

    private MediaQuery() {
    }

    public static List<SelectMediaEntity> queryMedia(Context context, int kind) {
        // Only kind 2 selects videos; every other value, 1 included, reads images.
        boolean video = kind == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        // A null cursor is allowed here: try-with-resources skips closing it, and the loop
        // condition ends at once, giving an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                long duration = video ? cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)) : 0;
                list.add(new SelectMediaEntity(ContentUris.withAppendedId(uri, id).toString(), path, duration));
            }
        }
        return list;
    }
}
