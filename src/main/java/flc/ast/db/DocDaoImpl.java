/*
 * Persists DocBean rows in tb_doc, whose docList column holds a JSON array of strings. Each write
 * runs inside a transaction on the shared database that commits only if the adapter call succeeds.
 * getAll reads the full table through a cursor, copies id, title and createTime, and parses
 * docList itself with the shared Gson instance.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class DocDaoImpl implements DocDao {
   public final BackUpDatabase_Impl __db;
   public final EntityInsertAdapter __insertAdapterOfDocBean;
   public final EntityDeleteOrUpdateAdapter __deleteAdapterOfDocBean;
   public final EntityDeleteOrUpdateAdapter __updateAdapterOfDocBean;

   /**
    * Each adapter is bound to this database for the life of the DAO.
    */
   public DocDaoImpl(BackUpDatabase_Impl database) {
      this.__db = database;
      this.__insertAdapterOfDocBean = new EntityInsertAdapter(database, 3);
      this.__deleteAdapterOfDocBean = new EntityDeleteOrUpdateAdapter(database, 6);
      this.__updateAdapterOfDocBean = new EntityDeleteOrUpdateAdapter(database, 7);
   }

   @Override
   public void delete(List<DocBean> list) {
      this.__db.assertNotSuspendingTransaction();
      // A list delete is all-or-nothing: if handleMultiple throws, the transaction ends without
      // being marked successful and nothing is removed.
      this.__db.beginTransaction();

      try {
         this.__deleteAdapterOfDocBean.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<DocBean> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_doc", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      ArrayList<DocBean> list;

      try {
         // Lookups by column name throw if the table lacks a column, so a schema mismatch fails
         // before any row is built.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
         int docListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docList");
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            DocBean bean = new DocBean();
            bean.id = cursor.getInt(idIndex);
            if(cursor.isNull(titleIndex)) {
               bean.title = null;
            } else {
               bean.title = cursor.getString(titleIndex);
            }

            bean.createTime = cursor.getLong(createTimeIndex);
            String json;
            if(cursor.isNull(docListIndex)) {
               json = null;
            } else {
               json = cursor.getString(docListIndex);
            }

            List docList;
            // NULL stays null. For example, the stored text ["a.pdf","b.doc"] becomes a
            // two-element list, and [] becomes an empty list.
            if(json == null) {
               docList = null;
            } else {
               // docList is parsed here with a List<String> type token, not through
               // JsonConverters.jsonToList, which reads List<TellBean>.
               Type type = new TypeToken<List<String>>() {}.getType();
               docList = JsonConverters.gson.fromJson(json, type);
            }

            bean.docList = docList;
            list.add(bean);
         }
      } finally {
         // This runs even if Gson throws on malformed text, so the cursor is closed and the query
         // object goes back to its pool.
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public void insert(DocBean bean) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfDocBean.insert(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(DocBean bean) {
      // Single-row writes use the same transaction pattern as delete, so an adapter exception
      // leaves the table unchanged.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfDocBean.handle(bean);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
