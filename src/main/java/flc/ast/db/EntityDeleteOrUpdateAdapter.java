/*
 * Supplies the SQL text and the argument binding for deleting or updating one row in any of seven
 * tables, with the table fixed by kind. createQuery and bind switch on the same kind, so each
 * statement's placeholders get values in the order its text expects. Deletes bind only the id.
 * Updates rewrite every column and bind the id a second time as the WHERE key.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each table uses two adjacent kind values: delete is the even one, update the next odd one. Tables
 * follow the insert adapter's order, so kind / 2 picks the table. For example, 7 gives 3, which
 * updates tb_doc.
 */
public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Even values delete, odd values update; each pair targets one table
    public final int kind;

    /**
     * kind is stored unchecked; callers pick it, for example 0 and 1 for tb_audio. A bean of
     * another class reaching bind later fails with ClassCastException.
     */
    public EntityDeleteOrUpdateAdapter(@NonNull RoomDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind outside 0 to 12 falls to default, which updates tb_video.
        switch (kind) {
            case 0: {
                // Each DELETE matches on id only, so every other field of the bean is ignored.
                return "DELETE FROM `tb_audio` WHERE `id` = ?";
            }
            case 1: {
                // UPDATE OR REPLACE: if the new values clash with a uniqueness rule, the clashing
                // row is removed and the update goes ahead instead of failing.
                return "UPDATE OR REPLACE `tb_audio` SET `id` = ?,`title` = ?,`createTime` = ?,`audio_list` = ? WHERE `id` = ?";
            }
            case 2: {
                return "DELETE FROM `tb_contact` WHERE `id` = ?";
            }
            case 3: {
                return "UPDATE OR REPLACE `tb_contact` SET `id` = ?,`title` = ?,`createTime` = ?,`tellBeanList` = ? WHERE `id` = ?";
            }
            case 4: {
                return "DELETE FROM `tb_contact_record` WHERE `id` = ?";
            }
            case 5: {
                return "UPDATE OR REPLACE `tb_contact_record` SET `id` = ?,`title` = ?,`createTime` = ?,`tellBeanList` = ? WHERE `id` = ?";
            }
            case 6: {
                return "DELETE FROM `tb_doc` WHERE `id` = ?";
            }
            case 7: {
                return "UPDATE OR REPLACE `tb_doc` SET `id` = ?,`title` = ?,`createTime` = ?,`docList` = ? WHERE `id` = ?";
            }
            case 8: {
                return "DELETE FROM `tb_messages` WHERE `id` = ?";
            }
            case 9: {
                return "UPDATE OR REPLACE `tb_messages` SET `id` = ?,`title` = ?,`createTime` = ?,`tellBeanList` = ? WHERE `id` = ?";
            }
            case 10: {
                return "DELETE FROM `tb_photo` WHERE `id` = ?";
            }
            case 11: {
                return "UPDATE OR REPLACE `tb_photo` SET `id` = ?,`path` = ?,`createTime` = ? WHERE `id` = ?";
            }
            case 12: {
                return "DELETE FROM `tb_video` WHERE `id` = ?";
            }
            default: {
                return "UPDATE OR REPLACE `tb_video` SET `id` = ?,`path` = ?,`createTime` = ? WHERE `id` = ?";
            }
        }
    }

    /**
     * Called for each bean before its statement runs. Placeholders are 1-based and must follow the
     * createQuery text for the same kind, or values land in the wrong columns.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement,
            @NonNull final Object value) {
        switch (kind) {
            case 0: {
                final AudioBean _cast = (AudioBean) value;
                // A delete needs only the key, bound to its single placeholder.
                statement.bindLong(1, _cast.id);
                break;
            }
            case 1: {
                final AudioBean _cast = (AudioBean) value;
                // Placeholder 1 is SET id and placeholder 5 is the WHERE id. Both take the same
                // id, so the row keeps its key: with id 4, the value 4 is bound at both 1 and 5.
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // The list is stored as Gson JSON text. A null list is written as SQL NULL, which
                // getAll reads back as null, while an empty list is written as [].
                final String _stringList = _cast.audioList == null ? null : JsonConverters.gson.toJson(_cast.audioList);
                if (_stringList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _stringList);
                }
                statement.bindLong(5, _cast.id);
                break;
            }
            case 2: {
                final ContactsBean _cast = (ContactsBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            case 3: {
                final ContactsBean _cast = (ContactsBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // Contact lists go through listToJson instead of Gson directly; whatever it
                // returns goes to placeholder 4, and a null return writes NULL.
                final String _tmp = JsonConverters.listToJson(_cast.tellBeanList);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, _cast.id);
                break;
            }
            case 4: {
                final ContactsRecordBean _cast = (ContactsRecordBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            case 5: {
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
                statement.bindLong(5, _cast.id);
                break;
            }
            case 6: {
                final DocBean _cast = (DocBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            case 7: {
                final DocBean _cast = (DocBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.title);
                }
                statement.bindLong(3, _cast.createTime);
                // The same JSON rule as in the audio case, applied to docList.
                final String _stringList = _cast.docList == null ? null : JsonConverters.gson.toJson(_cast.docList);
                if (_stringList == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _stringList);
                }
                statement.bindLong(5, _cast.id);
                break;
            }
            case 8: {
                final MessagesBean _cast = (MessagesBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            case 9: {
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
                statement.bindLong(5, _cast.id);
                break;
            }
            case 10: {
                final PhotoBean _cast = (PhotoBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            case 11: {
                final PhotoBean _cast = (PhotoBean) value;
                // Photo rows have three columns, so the WHERE id moves to placeholder 4 instead of
                // 5.
                statement.bindLong(1, _cast.id);
                if (_cast.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.path);
                }
                statement.bindLong(3, _cast.createTime);
                statement.bindLong(4, _cast.id);
                break;
            }
            case 12: {
                final VideoBean _cast = (VideoBean) value;
                statement.bindLong(1, _cast.id);
                break;
            }
            // This branch runs for kind 13 and for every value the switch does not list, so all
            // those kinds treat value as a VideoBean for an update.
            default: {
                final VideoBean _cast = (VideoBean) value;
                statement.bindLong(1, _cast.id);
                if (_cast.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _cast.path);
                }
                statement.bindLong(3, _cast.createTime);
                statement.bindLong(4, _cast.id);
                break;
            }
        }
    }
}
