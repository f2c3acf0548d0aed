/*
 * Room access to tb_messages: insert and update replace on a primary key conflict, getAll returns
 * every row with no defined order, and delete removes rows matching the beans' ids.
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
public interface MessagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessagesBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MessagesBean bean);

    @Query("select * from tb_messages")
    List<MessagesBean> getAll();

    @Delete
    void delete(List<MessagesBean> list);
}
