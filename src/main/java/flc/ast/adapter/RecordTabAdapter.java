/*
 * Renders string tab names and marks as selected the text of the row whose adapter position equals
 * selectedPosition.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRecordTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecordTabAdapter extends BaseDBRVAdapter<String, ItemRecordTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is selected by default; rows pick up a change only when
     * rebound.
     */
    public int selectedPosition;

    public RecordTabAdapter() {
        super(R.layout.item_record_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String tabName) {
        super.convert(holder, tabName);
        ItemRecordTabStyleBinding dataBinding = (ItemRecordTabStyleBinding) holder.getDataBinding();
        dataBinding.textView.setText(tabName);
        dataBinding.textView.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
