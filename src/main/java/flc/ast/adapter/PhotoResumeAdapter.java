/*
 * Binds stored photo records into image tiles whose selection mark always reflects the record's
 * selected state; each image is loaded from the stored path with Glide, using the adapter's
 * context.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoResumeStyleBinding;
import flc.ast.db.PhotoBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoResumeAdapter extends BaseDBRVAdapter<PhotoBean, ItemRvPhotoResumeStyleBinding> {
    public PhotoResumeAdapter() {
        super(R.layout.item_rv_photo_resume_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, PhotoBean photoBean) {
        super.convert(holder, photoBean);
        ItemRvPhotoResumeStyleBinding dataBinding = (ItemRvPhotoResumeStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(photoBean.path).into(dataBinding.ivImage);
        // There is no edit mode here, so the mark's visibility is left as the layout defines it.
        dataBinding.ivSelect.setSelected(photoBean.isSelected());
    }
}
