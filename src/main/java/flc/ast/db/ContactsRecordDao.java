/*
 * Room access to tb_contact_record: insert and update replace on conflict, getAll reads every row
 * unordered, and delete matches rows by the primary key of each bean given.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Keep
@Dao
public interface ContactsRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactsRecordBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ContactsRecordBean bean);

    @Query("select * from tb_contact_record")
    List<ContactsRecordBean> getAll();

    @Delete
    void delete(List<ContactsRecordBean> list);
}
