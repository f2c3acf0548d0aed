/*
 * Implements the Room database over seven tables. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and validates the tables and forwards lifecycle events to registered
 * callbacks, then builds the SQLite helper from the configuration. createInvalidationTracker
 * watches the same seven tables so writes can notify observers. Each DAO getter builds its
 * implementation once under this object's lock and reuses it, so all callers share one DAO per
 * table. clearAllTables empties every table inside one transaction and then compacts the file.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackUpDatabase_Impl extends BackUpDatabase {
  /**
   * Each DAO field is null until its getter first runs; volatile lets the lock-free read in the
   * getter see a fully constructed instance.
   */
  public volatile MessagesDaoImpl _messagesDao;

  public volatile PhotoDaoImpl _photoDao;

  public volatile VideoDaoImpl _videoDao;

  public volatile AudioDaoImpl _audioDao;

  public volatile DocDaoImpl _docDao;

  public volatile ContactsDaoImpl _contactsDao;

  public volatile ContactsRecordDaoImpl _contactsRecordDao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1; RoomOpenHelper compares the identity hash passed after
    // the delegate with the one stored in the file to decide whether to create, migrate or reject
    // it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Column types and nullability here must match the TableInfo built in onValidateSchema, or
        // validation fails; primitives become NOT NULL INTEGER, while strings and lists become
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `tellBeanList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `audio_list` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_doc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `docList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `tellBeanList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_contact_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `tellBeanList` TEXT)");
        // The master table keeps one fixed-id row holding the identity hash; INSERT OR REPLACE
        // keeps it a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72d15ee2d81a08677fee95bc3938b4c7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops every entity table, then tells each callback that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `tb_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_video`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_audio`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_doc`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_contact_record`");
        // mCallbacks may be null when the builder registered none, so each callback loop is
        // guarded.
        if (mCallbacks != null) {
          // Callbacks are notified in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Runs once after the tables are first created and only forwards the event.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker started on it before callbacks
        // run, so code called from onOpen sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration touches the tables; none of the
        // seven entities is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each block below builds the expected TableInfo for one entity, reads the real table, and
        // at the first mismatch returns a failure naming the table, the entity class and both
        // shapes. Column arguments are name, affinity, NOT NULL flag, primary key position (1 for
        // id, 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsTbMessages = new HashMap<String, TableInfo.Column>(4);
        _columnsTbMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMessages.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMessages = new TableInfo("tb_messages", _columnsTbMessages, _foreignKeysTbMessages, _indicesTbMessages);
        final TableInfo _existingTbMessages = TableInfo.read(_db, "tb_messages");
        // equals compares columns, foreign keys and indices, so an added, renamed or retyped
        // column in the file fails here.
        if (!_infoTbMessages.equals(_existingTbMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_messages(flc.ast.db.MessagesBean).\n"
                  + " Expected:\n" + _infoTbMessages + "\n"
                  + " Found:\n" + _existingTbMessages);
        }
        // Photo and video tables share a three-column shape, with path in place of a title and a
        // list.
        final HashMap<String, TableInfo.Column> _columnsTbPhoto = new HashMap<String, TableInfo.Column>(3);
        _columnsTbPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPhoto.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPhoto.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPhoto = new TableInfo("tb_photo", _columnsTbPhoto, _foreignKeysTbPhoto, _indicesTbPhoto);
        final TableInfo _existingTbPhoto = TableInfo.read(_db, "tb_photo");
        if (!_infoTbPhoto.equals(_existingTbPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_photo(flc.ast.db.PhotoBean).\n"
                  + " Expected:\n" + _infoTbPhoto + "\n"
                  + " Found:\n" + _existingTbPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsTbVideo = new HashMap<String, TableInfo.Column>(3);
        _columnsTbVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbVideo = new TableInfo("tb_video", _columnsTbVideo, _foreignKeysTbVideo, _indicesTbVideo);
        final TableInfo _existingTbVideo = TableInfo.read(_db, "tb_video");
        if (!_infoTbVideo.equals(_existingTbVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_video(flc.ast.db.VideoBean).\n"
                  + " Expected:\n" + _infoTbVideo + "\n"
                  + " Found:\n" + _existingTbVideo);
        }
        // The list column is named audio_list by @ColumnInfo on AudioBean, so renaming the Java
        // field leaves the table unchanged.
        final HashMap<String, TableInfo.Column> _columnsTbAudio = new HashMap<String, TableInfo.Column>(4);
        _columnsTbAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAudio.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAudio.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAudio.put("audio_list", new TableInfo.Column("audio_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAudio = new TableInfo("tb_audio", _columnsTbAudio, _foreignKeysTbAudio, _indicesTbAudio);
        // TableInfo.read inspects the table actually in the file; a missing table yields empty
        // column info, which also fails the comparison.
        final TableInfo _existingTbAudio = TableInfo.read(_db, "tb_audio");
        if (!_infoTbAudio.equals(_existingTbAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_audio(flc.ast.db.AudioBean).\n"
                  + " Expected:\n" + _infoTbAudio + "\n"
                  + " Found:\n" + _existingTbAudio);
        }
        // docList keeps the field name as its column name, unlike audio_list.
        final HashMap<String, TableInfo.Column> _columnsTbDoc = new HashMap<String, TableInfo.Column>(4);
        _columnsTbDoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDoc.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDoc.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDoc.put("docList", new TableInfo.Column("docList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDoc = new TableInfo("tb_doc", _columnsTbDoc, _foreignKeysTbDoc, _indicesTbDoc);
        final TableInfo _existingTbDoc = TableInfo.read(_db, "tb_doc");
        if (!_infoTbDoc.equals(_existingTbDoc)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_doc(flc.ast.db.DocBean).\n"
                  + " Expected:\n" + _infoTbDoc + "\n"
                  + " Found:\n" + _existingTbDoc);
        }
        // Both contact tables have the same four columns as tb_messages but are checked on their
        // own, since each TableInfo carries its own table name.
        final HashMap<String, TableInfo.Column> _columnsTbContact = new HashMap<String, TableInfo.Column>(4);
        _columnsTbContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContact.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContact.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContact.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContact = new TableInfo("tb_contact", _columnsTbContact, _foreignKeysTbContact, _indicesTbContact);
        final TableInfo _existingTbContact = TableInfo.read(_db, "tb_contact");
        if (!_infoTbContact.equals(_existingTbContact)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact(flc.ast.db.ContactsBean).\n"
                  + " Expected:\n" + _infoTbContact + "\n"
                  + " Found:\n" + _existingTbContact);
        }
        final HashMap<String, TableInfo.Column> _columnsTbContactRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsTbContactRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactRecord.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbContactRecord.put("tellBeanList", new TableInfo.Column("tellBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbContactRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbContactRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbContactRecord = new TableInfo("tb_contact_record", _columnsTbContactRecord, _foreignKeysTbContactRecord, _indicesTbContactRecord);
        final TableInfo _existingTbContactRecord = TableInfo.read(_db, "tb_contact_record");
        if (!_infoTbContactRecord.equals(_existingTbContactRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_contact_record(flc.ast.db.ContactsRecordBean).\n"
                  + " Expected:\n" + _infoTbContactRecord + "\n"
                  + " Found:\n" + _existingTbContactRecord);
        }
        // Reached only after all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72d15ee2d81a08677fee95bc3938b4c7", "51cd439a52800c73f90bbd4389b07638");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration chooses the SQLite implementation that opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the tracker observes
    // the seven tables by name, and a new table must be added here to be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_messages","tb_photo","tb_video","tb_audio","tb_doc","tb_contact","tb_contact_record");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    // getWritableDatabase opens the file, running creation or migration first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes commit together; if one throws, endTransaction in finally rolls back the rest
      // because setTransactionSuccessful was never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_messages`");
      _db.execSQL("DELETE FROM `tb_photo`");
      _db.execSQL("DELETE FROM `tb_video`");
      _db.execSQL("DELETE FROM `tb_audio`");
      _db.execSQL("DELETE FROM `tb_doc`");
      _db.execSQL("DELETE FROM `tb_contact`");
      _db.execSQL("DELETE FROM `tb_contact_record`");
      // Marks the transaction for commit only after all seven deletes succeed.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before VACUUM shrinks it;
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO, the provided type converters it needs; each list is empty, so the builder
    // need not supply converter instances.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(MessagesDao.class, _noConverters);
    _typeConvertersMap.put(PhotoDao.class, _noConverters);
    _typeConvertersMap.put(VideoDao.class, _noConverters);
    _typeConvertersMap.put(AudioDao.class, _noConverters);
    _typeConvertersMap.put(DocDao.class, _noConverters);
    _typeConvertersMap.put(ContactsDao.class, _noConverters);
    _typeConvertersMap.put(ContactsRecordDao.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so callers cannot append to
    // it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final MessagesDao getMessagesDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock keeps
    // two threads that both saw null from building two instances.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDaoImpl(this);
        }
        // Returning inside the lock hands back the instance this thread or another just stored.
        return _messagesDao;
      }
    }
  }

  @Override
  public final PhotoDao getPhotoDao() {
    // Same double-checked pattern as getMessagesDao, for the photo table.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDaoImpl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public final VideoDao getVideoDao() {
    // Same pattern for the video DAO.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public final AudioDao getAudioDao() {
    // Same pattern; AudioDbHelper reaches tb_audio through this getter on every call.
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDaoImpl(this);
        }
        return _audioDao;
      }
    }
  }

  @Override
  public final DocDao getDocDao() {
    // Same pattern for the doc DAO, used by DocDbHelper.
    if (_docDao != null) {
      return _docDao;
    } else {
      synchronized(this) {
        if(_docDao == null) {
          _docDao = new DocDaoImpl(this);
        }
        return _docDao;
      }
    }
  }

  @Override
  public final ContactsDao getContactsDao() {
    // Same pattern for tb_contact, used by ContactsDbHelper.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDaoImpl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public final ContactsRecordDao getContactsRecordDao() {
    // Same pattern for tb_contact_record, used by ContactsRecordDbHelper.
    if (_contactsRecordDao != null) {
      return _contactsRecordDao;
    } else {
      synchronized(this) {
        if(_contactsRecordDao == null) {
          _contactsRecordDao = new ContactsRecordDaoImpl(this);
        }
        return _contactsRecordDao;
      }
    }
  }

  /**
   * Lets OpenHelperDelegate, which is not a RoomDatabase, reach the protected callback list,
   * connection and tracker start.
   */
  static List<? extends RoomDatabase.Callback> getCallbacks(BackUpDatabase_Impl db) {
    return db.mCallbacks;
  }

  static void setDatabase(BackUpDatabase_Impl db, SupportSQLiteDatabase sqlDb) {
    // Assigns the connection as onOpen does, so anything reading mDatabase afterwards uses sqlDb.
    db.mDatabase = sqlDb;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase sqlDb) {
    // Only delegates to the base implementation, which starts tracking writes on sqlDb.
    super.internalInitInvalidationTracker(sqlDb);
  }
}
