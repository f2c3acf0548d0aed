/*
 * Room row for tb_photo holding an auto-numbered id, a creation time and one path; isSelected is
 * not stored.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_photo", ignoredColumns = "isSelected")
public class PhotoBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String path;
}
