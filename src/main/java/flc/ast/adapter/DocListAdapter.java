/*
 * Binds media document entries into the audio list row layout, showing the name, the file size, a
 * selection mark and the file's last-modified date.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioListStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;

public class DocListAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvAudioListStyleBinding> {
    public DocListAdapter() {
        super(R.layout.item_rv_audio_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, MediaInfo item) {
        super.convert(helper, item);
        ItemRvAudioListStyleBinding dataBinding = ((ItemRvAudioListStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioListName.setText(item.getName());
        dataBinding.tvAudioListDesc.setText(FileUtils.getSize(item.getPath()));
        dataBinding.ivAudioListSelect.setSelected(item.isSelected());
        // The file is looked up at bind time, so size and date follow the file as it is on disk.
        File file = FileUtils.getFileByPath(item.getPath());
        // When no File object comes back, -1 is formatted instead; a missing file gives
        // lastModified 0, which prints as an epoch-era date.
        dataBinding.tvAudioListTime.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd"));
    }
}
