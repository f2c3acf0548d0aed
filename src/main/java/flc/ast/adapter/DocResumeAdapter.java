/*
 * Binds stored document records into selectable rows showing title, creation time and selected
 * state. Unlike the record list, this adapter always shows the selection mark and only changes its
 * selected state to match the item.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioResumeStyleBinding;
import flc.ast.db.DocBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DocResumeAdapter extends BaseDBRVAdapter<DocBean, ItemRvAudioResumeStyleBinding> {
    public DocResumeAdapter() {
        super(R.layout.item_rv_audio_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, DocBean docBean) {
        super.convert(holder, docBean);
        ItemRvAudioResumeStyleBinding dataBinding = (ItemRvAudioResumeStyleBinding) holder.getDataBinding();
        dataBinding.tvAudioResumeTitle.setText(docBean.title);
        // Set on every bind, so a recycled row never keeps the previous item's selected look.
        dataBinding.ivAudioResumeSelect.setSelected(docBean.isSelected());
        String time = TimeUtils.millis2String(docBean.createTime, "yyyy/MM/dd HH:mm:ss");
        dataBinding.tvAudioResumeTime.setText(time);
    }
}
