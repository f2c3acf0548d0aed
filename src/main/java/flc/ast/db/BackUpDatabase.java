/*
 * Room database declaration for the seven backup tables at schema version 1, with one abstract DAO
 * getter per table that Room implements; list fields are converted through JsonConverters.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * exportSchema is false, so no schema file records the version history.
 */
@Database(entities = {
        MessagesBean.class,
        PhotoBean.class,
        VideoBean.class,
        AudioBean.class,
        DocBean.class,
        ContactsBean.class,
        ContactsRecordBean.class
}, version = 1, exportSchema = false)
@TypeConverters({JsonConverters.class})
public abstract class BackUpDatabase extends RoomDatabase {

    public abstract MessagesDao getMessagesDao();

    public abstract PhotoDao getPhotoDao();

    public abstract VideoDao getVideoDao();

    public abstract AudioDao getAudioDao();

    public abstract DocDao getDocDao();

    public abstract ContactsDao getContactsDao();

    public abstract ContactsRecordDao getContactsRecordDao();
}
