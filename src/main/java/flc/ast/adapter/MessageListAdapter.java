/*
 * Binds SmsInfo entries into rows showing the sender address, message body, date text and selected
 * state, all copied straight from the entry's fields with no formatting.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.SmsInfo;
import flc.ast.databinding.ItemRvAudioListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MessageListAdapter extends BaseDBRVAdapter<SmsInfo, ItemRvAudioListStyleBinding> {
    public MessageListAdapter() {
        super(R.layout.item_rv_audio_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, SmsInfo smsInfo) {
        super.convert(holder, smsInfo);
        ItemRvAudioListStyleBinding dataBinding = (ItemRvAudioListStyleBinding) holder.getDataBinding();
        dataBinding.tvAudioListName.setText(smsInfo.address);
        dataBinding.tvAudioListDesc.setText(smsInfo.body);
        // Selection is read from the entry on each bind, so toggling it only shows after the row
        // is rebound.
        dataBinding.ivAudioListSelect.setSelected(smsInfo.isSelected());
        dataBinding.tvAudioListTime.setText(smsInfo.date);
    }
}
