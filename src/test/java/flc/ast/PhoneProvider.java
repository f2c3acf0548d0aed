package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's SMS, call log, contacts and media store in tests: the rows put in for each address.
 * Register it with Robolectric.setupContentProvider for each authority a test reads.
 */
public class PhoneProvider extends ContentProvider {

    private static final Map<Uri, List<Object[]>> ROWS = new HashMap<>();
    private static final Map<Uri, String[]> COLUMNS = new HashMap<>();

    public static void clear() {
        ROWS.clear();
        COLUMNS.clear();
    }

    /** Puts these rows, and only these, under uri. */
    public static void put(Uri uri, String[] columns, Object[]... rows) {
        COLUMNS.put(uri, columns);
        ROWS.put(uri, new ArrayList<>());
        for (Object[] row : rows) {
            ROWS.get(uri).add(row);
        }
    }

    /** Adds one row under uri, after the ones already there. */
    public static void add(Uri uri, String[] columns, Object... row) {
        if (!ROWS.containsKey(uri)) {
            put(uri, columns);
        }
        ROWS.get(uri).add(row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!ROWS.containsKey(uri)) {
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS.get(uri));
        for (Object[] row : ROWS.get(uri)) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
