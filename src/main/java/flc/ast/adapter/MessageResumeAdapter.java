/*
 * Binds stored message records into rows of the resume layout, showing the title, the creation
 * time formatted from epoch milliseconds, and the record's selected state on an always-visible
 * selection mark.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioResumeStyleBinding;
import flc.ast.db.MessagesBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MessageResumeAdapter extends BaseDBRVAdapter<MessagesBean, ItemRvAudioResumeStyleBinding> {
    public MessageResumeAdapter() {
        super(R.layout.item_rv_audio_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, MessagesBean messagesBean) {
        super.convert(holder, messagesBean);
        ItemRvAudioResumeStyleBinding dataBinding = (ItemRvAudioResumeStyleBinding) holder.getDataBinding();
        dataBinding.tvAudioResumeTitle.setText(messagesBean.title);
        // Read fresh on each bind, so a caller that flips a record's selection must rebind its row
        // to update the mark.
        dataBinding.ivAudioResumeSelect.setSelected(messagesBean.isSelected());
        String time = TimeUtils.millis2String(messagesBean.createTime, "yyyy/MM/dd HH:mm:ss");
        dataBinding.tvAudioResumeTime.setText(time);
    }
}
