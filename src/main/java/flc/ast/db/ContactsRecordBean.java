/*
 * Room row for tb_contact_record, shaped like the contacts row: auto-numbered id, creation time,
 * title and a TellBean list stored as TEXT.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_contact_record", ignoredColumns = "isSelected")
public class ContactsRecordBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String title;
    public List<TellBean> tellBeanList;
}
