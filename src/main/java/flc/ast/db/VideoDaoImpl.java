/*
 * Stores and loads VideoBean rows of tb_video through the Room database it is given; each write
 * goes through an adapter built once in the constructor. insert, delete and update wrap their
 * adapter call in a transaction that commits only on normal return. getAll reads every row of a
 * fixed select into a new VideoBean with id, path and createTime.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class VideoDaoImpl implements VideoDao {
  public final BackUpDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfVideoBean;

  public final EntityDeleteOrUpdateAdapter __deleteAdapterOfVideoBean;

  public final EntityDeleteOrUpdateAdapter __updateAdapterOfVideoBean;

  /**
   * The three adapters share the database, and each has its own int. Each adapter is used by
   * exactly one write method.
   */
  public VideoDaoImpl(final BackUpDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfVideoBean = new EntityInsertAdapter(__db, 6);
    this.__deleteAdapterOfVideoBean = new EntityDeleteOrUpdateAdapter(__db, 12);
    this.__updateAdapterOfVideoBean = new EntityDeleteOrUpdateAdapter(__db, 13);
  }

  @Override
  public void insert(final VideoBean record) {
    // Blocking transactions cannot run inside a suspending one, so the assert comes first. A throw
    // from the adapter skips setTransactionSuccessful and rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfVideoBean.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoBean> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every record in the list is deleted in the same transaction, so either all of them are
      // removed or none.
      __deleteAdapterOfVideoBean.handleMultiple(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VideoBean record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoBean.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VideoBean> getAll() {
    final String _sql = "select * from tb_video";
    // No bind arguments are needed. release hands the statement back to the pool after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The indexes are resolved once, so each row in the loop only reads by position.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPath;
        // path is the only column checked for SQL NULL. The numeric columns are read as they are.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new VideoBean();
        _item.id = _tmpId;
        _item.path = _tmpPath;
        _item.createTime = _tmpCreateTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
