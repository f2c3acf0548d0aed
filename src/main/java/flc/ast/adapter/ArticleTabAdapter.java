/*
 * Binds tag names into tab rows and styles them by position alone: the row at position 0 gets
 * white 20sp text, and every other row gets #303786 at 16sp.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemTeachTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

/**
 * 文章Tab适配器
 */
public class ArticleTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemTeachTabStyleBinding> {

    public ArticleTabAdapter() {
        super(R.layout.item_teach_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, StkTagResBean item) {
        super.convert(helper, item);
        ItemTeachTabStyleBinding dataBinding = (ItemTeachTabStyleBinding) helper.getDataBinding();
        dataBinding.tvTeachTabName.setText(item.getName());
        // The highlight follows whichever tag sits first, not any selection state; setTextSize
        // here takes scaled pixels.
        if (helper.getAdapterPosition() == 0) {
            dataBinding.tvTeachTabName.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.tvTeachTabName.setTextSize(20);
        } else {
            dataBinding.tvTeachTabName.setTextColor(Color.parseColor("#303786"));
            dataBinding.tvTeachTabName.setTextSize(16);
        }
    }
}
