/*
 * Room access to tb_video: insert and update replace on key conflict, getAll returns every row in
 * unspecified order, and delete removes rows by each bean's id.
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
public interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(VideoBean bean);

    @Query("select * from tb_video")
    List<VideoBean> getAll();

    @Delete
    void delete(List<VideoBean> list);
}
