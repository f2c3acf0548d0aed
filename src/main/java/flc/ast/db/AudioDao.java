/*
 * Room access to tb_audio: insert and update replace on key conflict, getAll reads every row with
 * no ORDER BY, and delete removes the rows matching each bean's id.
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
public interface AudioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AudioBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AudioBean bean);

    @Query("select * from tb_audio")
    List<AudioBean> getAll();

    @Delete
    void delete(List<AudioBean> list);
}
