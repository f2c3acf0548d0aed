/*
 * Room access to tb_contact: insert and update replace rows on a key clash, getAll returns all
 * rows in no set order, and delete removes each bean's row by id.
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
public interface ContactsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactsBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ContactsBean bean);

    @Query("select * from tb_contact")
    List<ContactsBean> getAll();

    @Delete
    void delete(List<ContactsBean> list);
}
