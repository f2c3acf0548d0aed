package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemImgAndVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import text.TextFormatter;

/**
 * Grid of pictures or videos to send: the thumbnail, dimmed on ticked ones, the tick box
 * when showCheckBox is on, and a video's play mark and length.
 */
public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemImgAndVideoBinding> {

    /** Set by the picture tab; no row changes with it. */
    public boolean editMode;
    public boolean showCheckBox;

    public AlbumAdapter() {
        super(R.layout.item_img_and_video, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgAndVideoBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemImgAndVideoBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.roundImage);
        binding.roundImage.setAlpha(item.isChecked() ? 0.5f : 1f);
        binding.ivCheck.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        binding.ivCheck.setSelected(item.isChecked());
        boolean video = item.getDuration() > 0;
        binding.ivPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.textView.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.textView.setText(TextFormatter.formatDuration(item.getDuration()));
    }
}
