/*
 * Binds stored message records into rows with title and creation time, using the same row layout
 * and logic as the document record list. The public editMode flag picks, on each bind, between
 * showing the selection mark with the record's state and showing the resume icon.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.db.MessagesBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MessageRecordAdapter extends BaseDBRVAdapter<MessagesBean, ItemRvAudioRecordStyleBinding> {
    public boolean editMode;

    public MessageRecordAdapter() {
        super(R.layout.item_rv_audio_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, MessagesBean messagesBean) {
        super.convert(holder, messagesBean);
        ItemRvAudioRecordStyleBinding dataBinding = (ItemRvAudioRecordStyleBinding) holder.getDataBinding();
        dataBinding.tvAudioRecordTitle.setText(messagesBean.title);
        String time = TimeUtils.millis2String(messagesBean.createTime, "yyyy/MM/dd HH:mm:ss");
        dataBinding.tvAudioRecordTime.setText(time);
        // Both branches set both views, because rows are recycled and a view left untouched would
        // keep another item's visibility.
        if (editMode) {
            dataBinding.ivAudioRecordSelect.setVisibility(View.VISIBLE);
            dataBinding.tvResume.setVisibility(View.INVISIBLE);
            dataBinding.ivAudioRecordSelect.setSelected(messagesBean.isSelected());
        } else {
            dataBinding.ivAudioRecordSelect.setVisibility(View.GONE);
            dataBinding.tvResume.setVisibility(View.VISIBLE);
        }
    }
}
