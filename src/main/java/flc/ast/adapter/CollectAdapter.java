/*
 * Binds collected article resources into rows with a thumbnail, the title, an id-based read count
 * and a random hours-ago label, plus a select icon that shows only in edit mode.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCollectStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class CollectAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCollectStyleBinding> {

    /**
     * Read on every bind, so a change shows only after the rows are redrawn.
     */
    public boolean editMode;

    public CollectAdapter() {
        super(R.layout.item_rv_collect_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, StkResBean item) {
        super.convert(helper, item);
        ItemRvCollectStyleBinding dataBinding = (ItemRvCollectStyleBinding) helper.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivCollectImg);
        dataBinding.tvCollectTitle.setText(item.getName());
        dataBinding.tvCollectReadCount.setText(item.getId() + "人阅读");
        // nextInt(9) alone gives 0 to 8.
        dataBinding.tvCollectTime.setText(new Random().nextInt(9) + "小时前");
        dataBinding.ivCollectSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Selection is bound even while the icon is hidden, so it is already current when edit
        // mode reveals it.
        dataBinding.ivCollectSelect.setSelected(item.isSelected());
    }
}
