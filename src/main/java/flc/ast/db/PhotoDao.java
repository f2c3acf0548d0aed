/*
 * Room access to tb_photo: insert and update replace on a key conflict, getAll reads all rows
 * without ordering, and delete removes the rows whose ids match the beans.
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
public interface PhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PhotoBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PhotoBean bean);

    @Query("select * from tb_photo")
    List<PhotoBean> getAll();

    @Delete
    void delete(List<PhotoBean> list);
}
