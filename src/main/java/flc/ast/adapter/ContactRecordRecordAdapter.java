/*
 * Binds stored ContactsRecordBean entries into the audio record row layout with title and creation
 * time. editMode decides for each row whether a resume action or a select icon is offered.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.db.ContactsRecordBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContactRecordRecordAdapter extends BaseDBRVAdapter<ContactsRecordBean, ItemRvAudioRecordStyleBinding> {

    /**
     * Public and read on every bind; a change shows only after the rows are redrawn.
     */
    public boolean editMode;

    public ContactRecordRecordAdapter() {
        super(R.layout.item_rv_audio_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, ContactsRecordBean item) {
        super.convert(helper, item);
        ItemRvAudioRecordStyleBinding dataBinding = ((ItemRvAudioRecordStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioRecordTitle.setText(item.title);
        // createTime is treated as epoch milliseconds and formatted to year/month/day
        // hour:minute:second.
        dataBinding.tvAudioRecordTime.setText(TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss"));
        // In edit mode the resume icon is INVISIBLE and keeps its space. Outside edit mode the select
        // icon is GONE and its selected state is not rebound.
        if (editMode) {
            dataBinding.ivAudioRecordSelect.setVisibility(View.VISIBLE);
            dataBinding.tvResume.setVisibility(View.INVISIBLE);
            dataBinding.ivAudioRecordSelect.setSelected(item.isSelected());
        } else {
            dataBinding.ivAudioRecordSelect.setVisibility(View.GONE);
            dataBinding.tvResume.setVisibility(View.VISIBLE);
        }
    }
}
