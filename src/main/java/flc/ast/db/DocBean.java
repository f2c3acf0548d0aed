/*
 * Room row for tb_doc: auto-numbered id, creation time, title and a string list stored in one TEXT
 * column; isSelected stays unsaved.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_doc", ignoredColumns = "isSelected")
public class DocBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String title;
    public List<String> docList;
}
