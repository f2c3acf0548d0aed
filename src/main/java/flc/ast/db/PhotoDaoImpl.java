/*
 * Stores and loads PhotoBean rows of tb_photo through the Room database it is given, with one
 * insert adapter and two delete/update adapters built once in the constructor. Each write runs
 * inside its own transaction, committed only if the adapter finishes without throwing. getAll maps
 * every row of a fixed select to a new PhotoBean holding id, path and createTime.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDaoImpl implements PhotoDao {
  public final BackUpDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfPhotoBean;

  public final EntityDeleteOrUpdateAdapter __deleteAdapterOfPhotoBean;

  public final EntityDeleteOrUpdateAdapter __updateAdapterOfPhotoBean;

  /**
   * Each adapter gets the shared database plus its own int, and each serves exactly one of insert,
   * delete and update.
   */
  public PhotoDaoImpl(final BackUpDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfPhotoBean = new EntityInsertAdapter(__db, 5);
    this.__deleteAdapterOfPhotoBean = new EntityDeleteOrUpdateAdapter(__db, 10);
    this.__updateAdapterOfPhotoBean = new EntityDeleteOrUpdateAdapter(__db, 11);
  }

  @Override
  public void insert(final PhotoBean record) {
    // If the adapter throws, the transaction ends without being marked successful, so nothing is
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfPhotoBean.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PhotoBean> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway leaves every photo row in
      // place.
      __deleteAdapterOfPhotoBean.handleMultiple(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PhotoBean record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoBean.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoBean> getAll() {
    final String _sql = "select * from tb_photo";
    // The statement comes from Room's pool with no bind arguments. It is returned in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<PhotoBean> _result = new ArrayList<PhotoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPath;
        // Only path may come back as null. id and createTime are read directly as numbers.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new PhotoBean();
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
