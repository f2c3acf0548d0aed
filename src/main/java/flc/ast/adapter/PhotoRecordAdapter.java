/*
 * Binds stored photo records into image tiles, loading each image from its path with Glide. The
 * public editMode flag decides, on each bind, whether the selection mark appears with the record's
 * selected state or is removed from the layout.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoResumeStyleBinding;
import flc.ast.db.PhotoBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoRecordAdapter extends BaseDBRVAdapter<PhotoBean, ItemRvPhotoResumeStyleBinding> {
    public boolean editMode;

    public PhotoRecordAdapter() {
        super(R.layout.item_rv_photo_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, PhotoBean photoBean) {
        super.convert(holder, photoBean);
        ItemRvPhotoResumeStyleBinding dataBinding = (ItemRvPhotoResumeStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(photoBean.path).into(dataBinding.ivImage);
        // GONE when not editing; setting visibility in both branches keeps recycled tiles from
        // carrying another item's state.
        if (editMode) {
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            dataBinding.ivSelect.setSelected(photoBean.isSelected());
        } else {
            dataBinding.ivSelect.setVisibility(View.GONE);
        }
    }
}
