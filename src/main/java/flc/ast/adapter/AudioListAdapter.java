/*
 * Binds media audio entries into rows that show the name, the file size read from the item path, a
 * selection mark, and the duration formatted by TextFormatter after a label.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;
import text.TextFormatter;

public class AudioListAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioListStyleBinding> {

    public AudioListAdapter() {
        super(R.layout.item_rv_audio_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, AudioBean item) {
        super.convert(helper, item);
        ItemRvAudioListStyleBinding dataBinding = ((ItemRvAudioListStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioListName.setText(item.getName());
        // Size is read from the file at bind time, so it reflects the file as it is on disk when
        // the row is drawn.
        dataBinding.tvAudioListDesc.setText(FileUtils.getSize(item.getPath()));
        dataBinding.ivAudioListSelect.setSelected(item.isSelected());
        dataBinding.tvAudioListTime.setText("时长：" + TextFormatter.formatDuration(item.getDuration()));
    }
}
