/*
 * Binds stored audio records into resume rows that show the title, a selection mark and the
 * creation time.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioResumeStyleBinding;
import flc.ast.db.AudioBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioResumeAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioResumeStyleBinding> {
    public AudioResumeAdapter() {
        super(R.layout.item_rv_audio_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, AudioBean item) {
        super.convert(helper, item);
        ItemRvAudioResumeStyleBinding dataBinding = ((ItemRvAudioResumeStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioResumeTitle.setText(item.title);
        // The select icon follows the bean's flag, so redrawing after a toggle updates the mark.
        dataBinding.ivAudioResumeSelect.setSelected(item.isSelected());
        // createTime is treated as epoch milliseconds and printed as year/month/day
        // hour:minute:second.
        dataBinding.tvAudioResumeTime.setText(TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss"));
    }
}
