/*
 * Reads and writes ContactsRecordBean rows in tb_contact_record, a table with the same four
 * columns as tb_contact. Each write method wraps one adapter call in a transaction on the shared
 * database and commits only when that call returns normally. getAll maps every row of a full-table
 * cursor into a new bean and decodes the tellBeanList column with JsonConverters.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class ContactsRecordDaoImpl implements ContactsRecordDao {
   public final BackUpDatabase_Impl __db;
   public final EntityInsertAdapter __insertAdapterOfContactsRecordBean;
   public final EntityDeleteOrUpdateAdapter __deleteAdapterOfContactsRecordBean;
   public final EntityDeleteOrUpdateAdapter __updateAdapterOfContactsRecordBean;

   public ContactsRecordDaoImpl(BackUpDatabase_Impl database) {
      this.__db = database;
      this.__insertAdapterOfContactsRecordBean = new EntityInsertAdapter(database, 2);
      this.__deleteAdapterOfContactsRecordBean = new EntityDeleteOrUpdateAdapter(database, 4);
      this.__updateAdapterOfContactsRecordBean = new EntityDeleteOrUpdateAdapter(database, 5);
   }

   @Override
   public void delete(List<ContactsRecordBean> list) {
      this.__db.assertNotSuspendingTransaction();
      // The begin, mark-successful and end calls must stay in this order. endTransaction without
      // an earlier setTransactionSuccessful rolls back, so an exception from the adapter discards
      // every delete in the list.
      this.__db.beginTransaction();

      try {
         this.__deleteAdapterOfContactsRecordBean.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<ContactsRecordBean> getAll() {
      // The query takes no bound arguments, hence the count of 0.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_contact_record", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      ArrayList<ContactsRecordBean> list;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
         int tellBeanListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tellBeanList");
         // The list is sized to the cursor's row count, so it does not have to grow while it is
         // filled.
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            ContactsRecordBean bean = new ContactsRecordBean();
            bean.id = cursor.getInt(idIndex);
            // title is nullable in the schema, so a NULL stays null instead of becoming an empty
            // string.
            if(cursor.isNull(titleIndex)) {
               bean.title = null;
            } else {
               bean.title = cursor.getString(titleIndex);
            }

            // createTime is declared NOT NULL, so it is read directly as a long.
            bean.createTime = cursor.getLong(createTimeIndex);
            bean.tellBeanList = JsonConverters.jsonToList(cursor.isNull(tellBeanListIndex) ? null : cursor.getString(tellBeanListIndex));
            list.add(bean);
         }
      } finally {
         // Cleanup happens in finally, so a failed row mapping still closes the cursor and
         // releases the pooled query.
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public void insert(ContactsRecordBean bean) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfContactsRecordBean.insert(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(ContactsRecordBean bean) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfContactsRecordBean.handle(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
