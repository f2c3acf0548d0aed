/*
 * Reads and writes tb_audio rows as AudioBean objects. insert, delete and update each hand one
 * bean or list to a shared adapter inside a transaction, so a failure in the adapter leaves the
 * table as it was. getAll runs a plain select and builds a bean per row, turning the audio_list
 * text back into a list of strings.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for tb_audio. It relies on adapter kind 0 for insert, 0 for delete and 1 for update;
 * these must match the adapter switch cases.
 */
public final class AudioDaoImpl implements AudioDao {
    /**
     * The adapters are built on this same instance, so their statements run inside the
     * transactions opened here.
     */
    public final BackUpDatabase_Impl __db;

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public AudioDaoImpl(@NonNull final BackUpDatabase_Impl database) {
        this.__db = database;
        this.insertAdapter = new EntityInsertAdapter(database, 0);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 1);
    }

    @Override
    public void insert(final AudioBean audioBean) {
        __db.assertNotSuspendingTransaction();
        // The commit happens only if setTransactionSuccessful is reached; if the adapter throws,
        // endTransaction in the finally block rolls the row back.
        __db.beginTransaction();
        try {
            insertAdapter.insert(audioBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<AudioBean> audioBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bean is deleted by its id alone within this one transaction, so either every
            // listed row goes or none does; an empty list changes nothing.
            deleteAdapter.handleMultiple(audioBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AudioBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row is matched by the bean's id; if no row has that id, nothing changes and no
            // error is raised, because the affected count is ignored.
            updateAdapter.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<AudioBean> getAll() {
        final String _sql = "select * from tb_audio";
        // The statement is pooled and takes no arguments; it must be released in the finally block
        // so it returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column is looked up by name and the lookup throws if the column is absent, so a
            // renamed column fails here instead of filling wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfAudioList = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_list");
            // The list is sized from the row count; an empty table gives an empty list, never
            // null.
            final List<AudioBean> _result = new ArrayList<AudioBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AudioBean _item;
                _item = new AudioBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final List<String> _tmpAudioList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAudioList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAudioList);
                }
                // A NULL audio_list stays null instead of becoming an empty list. Otherwise Gson
                // parses the text, so ["a.mp3","b.mp3"] gives a two-item list, and malformed text
                // throws after the cursor is closed by the finally block.
                if (_tmp == null) {
                    _tmpAudioList = null;
                } else {
                    final Type _listType = new TypeToken<List<String>>() {}.getType();
                    _tmpAudioList = JsonConverters.gson.fromJson(_tmp, _listType);
                }
                _item.audioList = _tmpAudioList;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
