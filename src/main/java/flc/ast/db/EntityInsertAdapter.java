/*
 * Builds the insert statement and binds a bean's fields for one of seven tables, with the table
 * fixed per adapter by kind. Every insert uses INSERT OR REPLACE, so a new row that clashes with
 * an existing one on a unique key replaces it. Each insert also wraps the id in nullif, so an id
 * of 0 is written as NULL.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One adapter serves seven tables, chosen by kind. createQuery and bind must use the same mapping,
 * or values go into the wrong columns.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // Selects the target table: 0 audio, 1 contact, 2 contact record, 3 doc, 4 messages, 5 photo, else video
    public final int kind;

    /**
     * kind is fixed for the adapter's lifetime. Any value above 5, or a negative one, targets
     * tb_video.
     */
    public EntityInsertAdapter(@NonNull RoomDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                // nullif(?, 0) stores a bound id of 0 as NULL rather than 0, which leaves the id
                // to the column's own key rule. A nonzero id is kept as given and, through OR
                // REPLACE, overwrites any row that already holds it.
                return "INSERT OR REPLACE INTO `tb_audio` (`id`,`title`,`createTime`,`audio_list`) VALUES (nullif(?, 0),?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `tb_contact` (`id`,`title`,`createTime`,`tellBeanList`) VALUES (nullif(?, 0),?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `tb_contact_record` (`id`,`title`,`createTime`,`tellBeanList`) VALUES (nullif(?, 0),?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `tb_doc` (`id`,`title`,`createTime`,`docList`) VALUES (nullif(?, 0),?,?,?)";
            }
            case 4: {
                return "INSERT OR REPLACE INTO `tb_messages` (`id`,`title`,`createTime`,`tellBeanList`) VALUES (nullif(?, 0),?,?,?)";
            }
            case 5: {
                // Photo and video tables have only id, path and createTime, with no title or list
                // column, so they take three placeholders.
                return "INSERT OR REPLACE INTO `tb_photo` (`id`,`path`,`createTime`) VALUES (nullif(?, 0),?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `tb_video` (`id`,`path`,`createTime`) VALUES (nullif(?, 0),?,?)";
            }
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column order in createQuery. value must be
     * the bean class for kind, or the cast throws ClassCastException.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement,
            @NonNull final Object value) {
        // The code only binds values and never writes back to the bean, so the bean's id is not
        // updated with the key the row ends up with.
        switch (kind) {
            case 0: {
                final AudioBean _cast = (AudioBean) value;
                // The id is bound as given even when it is 0; the nullif in the query, not this
                // code, turns 0 into NULL.
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // The list is written as Gson JSON text, for example ["x"] for a one-item list. A
                // null list binds NULL rather than the text null, so getAll reads it back as null.
                final String _stringList = _cast.audioList == null ? null : JsonConverters.gson.toJson(_cast.audioList);
                if (_stringList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _stringList);
                }
                break;
            }
            case 1: {
                final ContactsBean _cast = (ContactsBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // Contact-style lists use listToJson; its result goes to placeholder 4, or NULL
                // when it returns null.
                final String _tmp = JsonConverters.listToJson(_cast.tellBeanList);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                break;
            }
            case 2: {
                final ContactsRecordBean _cast = (ContactsRecordBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                final String _tmp = JsonConverters.listToJson(_cast.tellBeanList);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                break;
            }
            case 3: {
                final DocBean _cast = (DocBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // The same JSON handling as in the audio case, applied to docList.
                final String _stringList = _cast.docList == null ? null : JsonConverters.gson.toJson(_cast.docList);
                if (_stringList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _stringList);
                }
                break;
            }
            case 4: {
                final MessagesBean _cast = (MessagesBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                final String _tmp = JsonConverters.listToJson(_cast.tellBeanList);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                break;
            }
            case 5: {
                final PhotoBean _cast = (PhotoBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.path);
                }
                statement.bindLong(3, _cast.createTime);
                break;
            }
            // value is cast to VideoBean for every unlisted kind, so passing any other bean throws
            // before anything is bound.
            default: {
                final VideoBean _cast = (VideoBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.path);
                }
                statement.bindLong(3, _cast.createTime);
                break;
            }
        }
    }
}
