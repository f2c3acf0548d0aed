/*
 * Room row for tb_audio: an auto-numbered id, creation time, title and a list of strings stored as
 * one TEXT column named audio_list; the isSelected column is ignored and never persisted.
 */
package flc.ast.db;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "tb_audio", ignoredColumns = "isSelected")
public class AudioBean extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long createTime;
    public String title;
    @ColumnInfo(name = "audio_list")
    public List<String> audioList;
}
