/*
 * Tells Room how to build, tear down, open and check the backup database at schema version 1.
 * createAllTables makes seven entity tables plus the room_master_table row that holds the schema
 * identity hash. dropAllTables removes the seven entity tables and then notifies callbacks of a
 * destructive migration. On open, the live database is stored in the BackUpDatabase_Impl, its
 * invalidation tracker is started and callbacks are told. onValidateSchema compares each table's
 * actual shape with the expected one, table by table, and stops at the first difference.
 */
package flc.ast.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
   /**
    * This object is passed to BackUpDatabase_Impl's static helpers, which read its callback list
    * and receive the opened database.
    */
   public final BackUpDatabase_Impl database;

   public OpenHelperDelegate(BackUpDatabase_Impl impl) {
      // Passes schema version 1. A stored database with another version needs a migration or, with
      // the holder's destructive fallback, loses its tables.
      super(1);
      this.database = impl;
   }

   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      // Each table gets an autoincrementing integer id and a NOT NULL createTime. List-valued
      // columns such as tellBeanList are plain TEXT, which the DAOs parse as JSON. IF NOT EXISTS
      // lets this run against a file that already has some of the tables without failing.
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `createTime` INTEGER NOT NULL, `tellBeanList` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `createTime` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `createTime` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `createTime` INTEGER NOT NULL, `audio_list` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_doc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `createTime` INTEGER NOT NULL, `docList` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `createTime` INTEGER NOT NULL, `tellBeanList` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `createTime` INTEGER NOT NULL, `tellBeanList` TEXT)");
      // room_master_table holds one fixed row whose identity hash Room compares on later opens, to
      // tell whether the compiled schema still matches the file.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row under that fixed id even if this runs twice.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72d15ee2d81a08677fee95bc3938b4c7')");
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      // Only the seven entity tables are dropped and room_master_table is left in place. IF EXISTS
      // keeps a partly created file from raising an error.
      db.execSQL("DROP TABLE IF EXISTS `tb_messages`");
      db.execSQL("DROP TABLE IF EXISTS `tb_photo`");
      db.execSQL("DROP TABLE IF EXISTS `tb_video`");
      db.execSQL("DROP TABLE IF EXISTS `tb_audio`");
      db.execSQL("DROP TABLE IF EXISTS `tb_doc`");
      db.execSQL("DROP TABLE IF EXISTS `tb_contact`");
      db.execSQL("DROP TABLE IF EXISTS `tb_contact_record`");
      // Callbacks hear of the destructive migration only after all the drops have run. If no
      // callback list exists, the loop is skipped.
      if(BackUpDatabase_Impl.getCallbacks(this.database) != null) {
         // The count is read once, so a callback added during the loop is not called, while
         // getCallbacks is fetched again for each index.
         int size = BackUpDatabase_Impl.getCallbacks(this.database).size();

         for(int i = 0; i < size; ++i) {
            BackUpDatabase_Impl.getCallbacks(this.database).get(i).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      // Forwards the creation of a new database file to every registered callback, in list order.
      if(BackUpDatabase_Impl.getCallbacks(this.database) != null) {
         int size = BackUpDatabase_Impl.getCallbacks(this.database).size();

         for(int i = 0; i < size; ++i) {
            BackUpDatabase_Impl.getCallbacks(this.database).get(i).onCreate(db);
         }
      }

   }

   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      // Order matters here: the opened handle is stored on the database object and the
      // invalidation tracker is set up before any onOpen callback runs, so both steps are done by
      // the time callbacks execute.
      BackUpDatabase_Impl.setDatabase(this.database, db);
      this.database.internalInitInvalidationTracker(db);
      if(BackUpDatabase_Impl.getCallbacks(this.database) != null) {
         int size = BackUpDatabase_Impl.getCallbacks(this.database).size();

         for(int i = 0; i < size; ++i) {
            BackUpDatabase_Impl.getCallbacks(this.database).get(i).onOpen(db);
         }
      }

   }

   @Override
   public void onPreMigrate(SupportSQLiteDatabase db) {
      // Removes FTS sync triggers before migration steps run; none of the tables created here is
      // an FTS table.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // Each TableInfo.Column takes a name, SQL type, not-null flag, primary key position, default
      // value and origin. Only id has position 1; the others have 0, which means they are not part
      // of the key.
      HashMap<String, TableInfo.Column> messagesColumns = new HashMap<>(4);
      messagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      messagesColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      messagesColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      messagesColumns.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Empty foreign key and index sets mean the expected tables declare no foreign keys or
      // indices.
      HashSet<TableInfo.ForeignKey> messagesForeignKeys = new HashSet<>(0);
      HashSet<TableInfo.Index> messagesIndices = new HashSet<>(0);
      TableInfo messagesExpected = new TableInfo("tb_messages", messagesColumns, messagesForeignKeys, messagesIndices);
      // TableInfo.read inspects the table as it actually exists in the file, and equals compares
      // it with the expected shape.
      TableInfo messagesFound = TableInfo.read(db, "tb_messages");
      // On the first mismatch the method returns failure, naming the table and its entity class
      // and giving both descriptions; the tables after it are not checked. For example, a
      // tb_messages whose createTime allowed NULL would fail here, and tb_photo would never be
      // read.
      if(!messagesExpected.equals(messagesFound)) {
         return new RoomOpenHelper.ValidationResult(false, "tb_messages(flc.ast.db.MessagesBean).\n Expected:\n" + messagesExpected + "\n Found:\n" + messagesFound);
      } else {
         // tb_photo and tb_video share one shape: id, a nullable path and createTime, three
         // columns in all.
         HashMap<String, TableInfo.Column> photoColumns = new HashMap<>(3);
         photoColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         photoColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         photoColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         HashSet<TableInfo.ForeignKey> photoForeignKeys = new HashSet<>(0);
         HashSet<TableInfo.Index> photoIndices = new HashSet<>(0);
         TableInfo photoExpected = new TableInfo("tb_photo", photoColumns, photoForeignKeys, photoIndices);
         TableInfo photoFound = TableInfo.read(db, "tb_photo");
         if(!photoExpected.equals(photoFound)) {
            return new RoomOpenHelper.ValidationResult(false, "tb_photo(flc.ast.db.PhotoBean).\n Expected:\n" + photoExpected + "\n Found:\n" + photoFound);
         } else {
            HashMap<String, TableInfo.Column> videoColumns = new HashMap<>(3);
            videoColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            videoColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            videoColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet<TableInfo.ForeignKey> videoForeignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> videoIndices = new HashSet<>(0);
            TableInfo videoExpected = new TableInfo("tb_video", videoColumns, videoForeignKeys, videoIndices);
            TableInfo videoFound = TableInfo.read(db, "tb_video");
            if(!videoExpected.equals(videoFound)) {
               return new RoomOpenHelper.ValidationResult(false, "tb_video(flc.ast.db.VideoBean).\n Expected:\n" + videoExpected + "\n Found:\n" + videoFound);
            } else {
               // tb_audio differs from the other title-based tables in its audio_list column name,
               // which must match exactly for validation to pass.
               HashMap<String, TableInfo.Column> audioColumns = new HashMap<>(4);
               audioColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
               audioColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
               audioColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
               audioColumns.put("audio_list", new TableInfo.Column("audio_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
               HashSet<TableInfo.ForeignKey> audioForeignKeys = new HashSet<>(0);
               HashSet<TableInfo.Index> audioIndices = new HashSet<>(0);
               TableInfo audioExpected = new TableInfo("tb_audio", audioColumns, audioForeignKeys, audioIndices);
               TableInfo audioFound = TableInfo.read(db, "tb_audio");
               if(!audioExpected.equals(audioFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "tb_audio(flc.ast.db.AudioBean).\n Expected:\n" + audioExpected + "\n Found:\n" + audioFound);
               } else {
                  // tb_doc expects docList as nullable TEXT, the column that DocDaoImpl parses as
                  // a JSON string list.
                  HashMap<String, TableInfo.Column> docColumns = new HashMap<>(4);
                  docColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                  docColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  docColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  docColumns.put("docList", new TableInfo.Column("docList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                  HashSet<TableInfo.ForeignKey> docForeignKeys = new HashSet<>(0);
                  HashSet<TableInfo.Index> docIndices = new HashSet<>(0);
                  TableInfo docExpected = new TableInfo("tb_doc", docColumns, docForeignKeys, docIndices);
                  TableInfo docFound = TableInfo.read(db, "tb_doc");
                  if(!docExpected.equals(docFound)) {
                     return new RoomOpenHelper.ValidationResult(false, "tb_doc(flc.ast.db.DocBean).\n Expected:\n" + docExpected + "\n Found:\n" + docFound);
                  } else {
                     // tb_contact and tb_contact_record are checked with identical column sets,
                     // matching the identical mapping in their DAOs.
                     HashMap<String, TableInfo.Column> contactColumns = new HashMap<>(4);
                     contactColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                     contactColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     contactColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     contactColumns.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                     HashSet<TableInfo.ForeignKey> contactForeignKeys = new HashSet<>(0);
                     HashSet<TableInfo.Index> contactIndices = new HashSet<>(0);
                     TableInfo contactExpected = new TableInfo("tb_contact", contactColumns, contactForeignKeys, contactIndices);
                     TableInfo contactFound = TableInfo.read(db, "tb_contact");
                     if(!contactExpected.equals(contactFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "tb_contact(flc.ast.db.ContactsBean).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
                     } else {
                        HashMap<String, TableInfo.Column> recordColumns = new HashMap<>(4);
                        recordColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        recordColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        recordColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        recordColumns.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        HashSet<TableInfo.ForeignKey> recordForeignKeys = new HashSet<>(0);
                        HashSet<TableInfo.Index> recordIndices = new HashSet<>(0);
                        TableInfo recordExpected = new TableInfo("tb_contact_record", recordColumns, recordForeignKeys, recordIndices);
                        TableInfo recordFound = TableInfo.read(db, "tb_contact_record");
                        if(!recordExpected.equals(recordFound)) {
                           return new RoomOpenHelper.ValidationResult(false, "tb_contact_record(flc.ast.db.ContactsRecordBean).\n Expected:\n" + recordExpected + "\n Found:\n" + recordFound);
                        } else {
                           // This is reached only when all seven tables match, and the message is
                           // null because nothing failed.
                           return new RoomOpenHelper.ValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * No work is done after a migration completes.
    */
   @Override
   public void onPostMigrate(SupportSQLiteDatabase db) {
   }
}
