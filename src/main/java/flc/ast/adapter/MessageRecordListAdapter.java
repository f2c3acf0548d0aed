/*
 * Binds TellBean entries into rows showing the phone number and content, with the row's selection
 * and more icons always hidden.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecordListStyleBinding;
import flc.ast.db.TellBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MessageRecordListAdapter extends BaseDBRVAdapter<TellBean, ItemRvRecordListStyleBinding> {
    public MessageRecordListAdapter() {
        super(R.layout.item_rv_record_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, TellBean tellBean) {
        super.convert(holder, tellBean);
        ItemRvRecordListStyleBinding dataBinding = (ItemRvRecordListStyleBinding) holder.getDataBinding();
        // Concatenating with an empty string turns any value into text, so a null field shows as
        // the word null rather than failing.
        dataBinding.tvTell.setText(tellBean.tell + "");
        dataBinding.tvContent.setText(tellBean.content + "");
        dataBinding.ivSelect.setVisibility(View.GONE);
        dataBinding.ivMore.setVisibility(View.GONE);
    }
}
