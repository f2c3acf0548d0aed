/*
 * Binds stored ContactsBean records into the audio record row layout with title and creation time,
 * and switches each row between a resume action and a select icon according to editMode.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.db.ContactsBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContactRecordAdapter extends BaseDBRVAdapter<ContactsBean, ItemRvAudioRecordStyleBinding> {

    /**
     * Public and read on every bind, so rows switch mode only once the adapter redraws them.
     */
    public boolean editMode;

    public ContactRecordAdapter() {
        super(R.layout.item_rv_audio_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, ContactsBean item) {
        super.convert(helper, item);
        ItemRvAudioRecordStyleBinding dataBinding = ((ItemRvAudioRecordStyleBinding) helper.getDataBinding());
        dataBinding.tvAudioRecordTitle.setText(item.title);
        // createTime is read as epoch milliseconds and shown down to the second.
        dataBinding.tvAudioRecordTime.setText(TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss"));
        // In edit mode the resume icon keeps its space while hidden. Outside edit mode the select icon
        // is removed and its state is not rebound.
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
