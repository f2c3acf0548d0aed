/*
 * Room row for tb_contact: auto-numbered id, creation time, title and a TellBean list kept in one
 * TEXT column; isSelected is not stored.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_contact", ignoredColumns = "isSelected")
public class ContactsBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String title;
    public List<TellBean> tellBeanList;
}
