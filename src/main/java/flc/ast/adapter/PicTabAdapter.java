/*
 * Renders string tab titles and highlights the one whose adapter position equals selectedPosition,
 * by selecting its text and showing the indicator beneath it.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPicTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicTabAdapter extends BaseDBRVAdapter<String, ItemRvPicTabStyleBinding> {
    /**
     * Defaults to 0, so the first tab is highlighted until this changes; after changing it, both
     * the old and the new row must be rebound.
     */
    public int selectedPosition;

    public PicTabAdapter() {
        super(R.layout.item_rv_pic_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String title) {
        super.convert(holder, title);
        ItemRvPicTabStyleBinding dataBinding = (ItemRvPicTabStyleBinding) holder.getDataBinding();
        dataBinding.tvName.setText(title);
        dataBinding.tvName.setSelected(selectedPosition == holder.getAdapterPosition());
        dataBinding.viewIndicator.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
