/*
 * Binds stored ContactsBean records into resume rows that show the title, a selection mark and the
 * creation time.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioResumeStyleBinding;
import flc.ast.db.ContactsBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContactResumeAdapter extends BaseDBRVAdapter<ContactsBean, ItemRvAudioResumeStyleBinding> {
    public ContactResumeAdapter() {
        super(R.layout.item_rv_audio_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, ContactsBean item) {
        super.convert(helper, item);
        ItemRvAudioResumeStyleBinding dataBinding = ((ItemRvAudioResumeStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioResumeTitle.setText(item.title);
        // The mark follows the bean's selected flag and changes only when the row is rebound.
        dataBinding.ivAudioResumeSelect.setSelected(item.isSelected());
        // createTime is taken as epoch milliseconds and formatted to the second.
        dataBinding.tvAudioResumeTime.setText(TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss"));
    }
}
