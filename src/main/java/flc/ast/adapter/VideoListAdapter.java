/*
 * Binds picked video entries into tiles with a preview loaded from the path with Glide, the
 * checked flag as the selection mark's state, and a duration label.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvVideoListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import text.TextFormatter;

public class VideoListAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvVideoListStyleBinding> {
    public VideoListAdapter() {
        super(R.layout.item_rv_video_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, SelectMediaEntity selectMediaEntity) {
        super.convert(holder, selectMediaEntity);
        ItemRvVideoListStyleBinding dataBinding = (ItemRvVideoListStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(dataBinding.ivImage);
        dataBinding.ivSelect.setSelected(selectMediaEntity.isChecked());
        // TextFormatter.formatDuration turns the entry's duration into display text, so any change
        // to the label's format belongs there.
        dataBinding.tvDuration.setText(TextFormatter.formatDuration(selectMediaEntity.getDuration()));
    }
}
