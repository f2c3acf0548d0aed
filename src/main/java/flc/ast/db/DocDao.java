/*
 * Room access to tb_doc, where insert and update overwrite on a key clash, getAll has no ORDER BY,
 * and delete removes rows by each bean's id.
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
public interface DocDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DocBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(DocBean bean);

    @Query("select * from tb_doc")
    List<DocBean> getAll();

    @Delete
    void delete(List<DocBean> list);
}
