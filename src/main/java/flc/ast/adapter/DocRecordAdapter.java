/*
 * Binds stored document records into rows of a recycler list, showing each record's title and
 * creation time. The public editMode flag decides, on each bind, whether a row shows the selection
 * mark with the record's selected state or shows the resume icon instead.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.db.DocBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DocRecordAdapter extends BaseDBRVAdapter<DocBean, ItemRvAudioRecordStyleBinding> {
    /**
     * Read on every bind, so after toggling it the caller must rebind the rows for the change to
     * appear.
     */
    public boolean editMode;

    public DocRecordAdapter() {
        super(R.layout.item_rv_audio_record_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, DocBean docBean) {
        super.convert(holder, docBean);
        ItemRvAudioRecordStyleBinding dataBinding = (ItemRvAudioRecordStyleBinding) holder.getDataBinding();
        dataBinding.tvAudioRecordTitle.setText(docBean.title);
        // createTime is taken as epoch milliseconds and printed as year/month/day with a 24-hour
        // clock.
        String time = TimeUtils.millis2String(docBean.createTime, "yyyy/MM/dd HH:mm:ss");
        dataBinding.tvAudioRecordTime.setText(time);
        if (editMode) {
            dataBinding.ivAudioRecordSelect.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the resume icon's space, so the row does not shift when the select
            // mark appears.
            dataBinding.tvResume.setVisibility(View.INVISIBLE);
            dataBinding.ivAudioRecordSelect.setSelected(docBean.isSelected());
        } else {
            dataBinding.ivAudioRecordSelect.setVisibility(View.GONE);
            dataBinding.tvResume.setVisibility(View.VISIBLE);
        }
    }
}
