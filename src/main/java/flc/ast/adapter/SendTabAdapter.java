/*
 * Renders string tab names and marks the one whose adapter position equals selectedPosition by
 * text color alone, since both branches set the same text size.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSendTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SendTabAdapter extends BaseDBRVAdapter<String, ItemSendTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is highlighted at first; a change shows only on rows that are
     * rebound.
     */
    public int selectedPosition;

    public SendTabAdapter() {
        super(R.layout.item_send_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSendTabStyleBinding> holder, String tabName) {
        super.convert(holder, tabName);
        ItemSendTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(tabName);
        // Color.parseColor reads each #RRGGBB string on every bind.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.tvName.setTextSize(17);
            dataBinding.tvName.setTextColor(Color.parseColor("#377AE6"));
        } else {
            dataBinding.tvName.setTextSize(17);
            dataBinding.tvName.setTextColor(Color.parseColor("#656565"));
        }
    }
}
