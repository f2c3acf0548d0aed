/*
 * Room row for tb_video: an auto-numbered id, a creation time and a path; isSelected is not
 * stored.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_video", ignoredColumns = "isSelected")
public class VideoBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String path;
}
