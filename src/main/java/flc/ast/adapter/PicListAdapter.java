/*
 * Binds picked media entries into image tiles, loading each from its path with Glide and showing
 * the entry's checked flag as the selection mark's state.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvPicListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicListAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPicListStyleBinding> {
    public PicListAdapter() {
        super(R.layout.item_rv_pic_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, SelectMediaEntity selectMediaEntity) {
        super.convert(holder, selectMediaEntity);
        ItemRvPicListStyleBinding dataBinding = (ItemRvPicListStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(dataBinding.ivImage);
        // The checked flag lives on the entry, so selection survives recycling and shows once the
        // row is rebound.
        dataBinding.ivSelect.setSelected(selectMediaEntity.isChecked());
    }
}
