/*
 * Stores and loads ContactsBean rows in the tb_contact table of the shared BackUpDatabase_Impl.
 * Insert, update and list delete each open their own transaction, pass the bean or list to a write
 * adapter, and commit only if that call returns. getAll reads every row through one cursor and
 * turns the tellBeanList JSON text back into a list through JsonConverters.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class ContactsDaoImpl implements ContactsDao {
   public final BackUpDatabase_Impl __db;
   public final EntityInsertAdapter __insertAdapterOfContactsBean;
   public final EntityDeleteOrUpdateAdapter __deleteAdapterOfContactsBean;
   public final EntityDeleteOrUpdateAdapter __updateAdapterOfContactsBean;

   /**
    * The three write adapters are built once per DAO and reused for every call on it.
    */
   public ContactsDaoImpl(BackUpDatabase_Impl database) {
      this.__db = database;
      this.__insertAdapterOfContactsBean = new EntityInsertAdapter(database, 1);
      this.__deleteAdapterOfContactsBean = new EntityDeleteOrUpdateAdapter(database, 2);
      this.__updateAdapterOfContactsBean = new EntityDeleteOrUpdateAdapter(database, 3);
   }

   @Override
   public void delete(List<ContactsBean> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deleteAdapterOfContactsBean.handleMultiple(list);
         // The transaction is marked successful only after the adapter returns. If the adapter
         // throws, endTransaction in finally rolls the whole batch back, so a list delete is never
         // applied in part.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<ContactsBean> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_contact", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      ArrayList<ContactsBean> list;

      try {
         // Column positions are looked up by name, so the read does not depend on the column order
         // of select *; a missing column throws before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
         int tellBeanListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tellBeanList");
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            ContactsBean bean = new ContactsBean();
            bean.id = cursor.getInt(idIndex);
            if(cursor.isNull(titleIndex)) {
               bean.title = null;
            } else {
               bean.title = cursor.getString(titleIndex);
            }

            bean.createTime = cursor.getLong(createTimeIndex);
            // A NULL column yields a null list, not an empty one.
            bean.tellBeanList = JsonConverters.jsonToList(cursor.isNull(tellBeanListIndex) ? null : cursor.getString(tellBeanListIndex));
            list.add(bean);
         }
      } finally {
         // This runs even when mapping a row throws, so the cursor is closed and the query object
         // goes back to its pool.
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public void insert(ContactsBean bean) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfContactsBean.insert(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(ContactsBean bean) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfContactsBean.handle(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
