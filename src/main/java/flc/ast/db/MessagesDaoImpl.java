/*
 * Stores and loads MessagesBean rows of tb_messages through the Room database it is given. The
 * constructor builds one insert adapter and two delete/update adapters, all bound to that same
 * database. insert, delete and update each run their adapter inside a blocking transaction, which
 * is committed only if the adapter returns normally. getAll runs a fixed select, builds a new
 * MessagesBean for each row, and turns the stored tellBeanList text back into a list through
 * JsonConverters.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class MessagesDaoImpl implements MessagesDao {
  public final BackUpDatabase_Impl __db;

  public final EntityInsertAdapter __insertAdapterOfMessagesBean;

  public final EntityDeleteOrUpdateAdapter __deleteAdapterOfMessagesBean;

  public final EntityDeleteOrUpdateAdapter __updateAdapterOfMessagesBean;

  /**
   * The adapters are built once here and reused on every call. Each gets the shared database and
   * its own int, and each is used by exactly one of insert, delete and update.
   */
  public MessagesDaoImpl(final BackUpDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfMessagesBean = new EntityInsertAdapter(__db, 4);
    this.__deleteAdapterOfMessagesBean = new EntityDeleteOrUpdateAdapter(__db, 8);
    this.__updateAdapterOfMessagesBean = new EntityDeleteOrUpdateAdapter(__db, 9);
  }

  @Override
  public void insert(final MessagesBean record) {
    // The assert stops the call if a suspending Room transaction is active on this thread. If the
    // adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfMessagesBean.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MessagesBean> recordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any record leaves none of
      // them deleted.
      __deleteAdapterOfMessagesBean.handleMultiple(recordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessagesBean record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessagesBean.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessagesBean> getAll() {
    final String _sql = "select * from tb_messages";
    // The query has zero bind arguments. The pooled statement is released in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. If a column is missing, this throws
      // instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTellBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "tellBeanList");
      // The cursor's row count is the initial capacity, so the list never grows while rows are
      // added.
      final List<MessagesBean> _result = new ArrayList<MessagesBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessagesBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Only title and tellBeanList are checked for SQL NULL. id and createTime are read
        // directly as numbers.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final List _tmpTellBeanList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTellBeanList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTellBeanList);
        }
        // A NULL column reaches the converter as null. What list comes back in that case depends
        // on JsonConverters.
        _tmpTellBeanList = JsonConverters.jsonToList(_tmp);
        _item = new MessagesBean();
        _item.id = _tmpId;
        _item.title = _tmpTitle;
        _item.createTime = _tmpCreateTime;
        _item.tellBeanList = _tmpTellBeanList;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
