/*
 * Reuses the audio list row layout for CallLogInfo entries, with the name as title, the number as
 * description, and the selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.CallLogInfo;
import flc.ast.databinding.ItemRvAudioListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContactRecordListAdapter extends BaseDBRVAdapter<CallLogInfo, ItemRvAudioListStyleBinding> {

    public ContactRecordListAdapter() {
        super(R.layout.item_rv_audio_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, CallLogInfo item) {
        super.convert(helper, item);
        ItemRvAudioListStyleBinding dataBinding = ((ItemRvAudioListStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioListName.setText(item.name);
        dataBinding.tvAudioListDesc.setText(item.number);
        dataBinding.ivAudioListSelect.setSelected(item.isSelected());
        // The time field is hidden but keeps its space, so the other fields stay where the shared
        // layout puts them.
        dataBinding.tvAudioListTime.setVisibility(View.INVISIBLE);
    }
}
