/*
 * Reuses the audio list row layout for phone contacts, with the name as title, the phone number as
 * description, and the selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public class ContactListAdapter extends BaseDBRVAdapter<ContactInfo, ItemRvAudioListStyleBinding> {

    public ContactListAdapter() {
        super(R.layout.item_rv_audio_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, ContactInfo item) {
        super.convert(helper, item);
        ItemRvAudioListStyleBinding dataBinding = ((ItemRvAudioListStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioListName.setText(item.getName());
        dataBinding.tvAudioListDesc.setText(item.getPhone());
        dataBinding.ivAudioListSelect.setSelected(item.isSelected());
        // INVISIBLE rather than GONE keeps the unused time field's space, so the other fields stay
        // where the shared layout puts them.
        dataBinding.tvAudioListTime.setVisibility(View.INVISIBLE);
    }
}
