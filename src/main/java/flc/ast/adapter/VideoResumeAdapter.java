/*
 * Binds stored video records into tiles with a preview loaded with Glide and an always-shown
 * selection mark that reflects the record's selected state.
 */
package flc.ast.adapter;

import support.VideoResumeDurationTask;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvVideoListStyleBinding;
import flc.ast.db.VideoBean;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.RxUtil;

public class VideoResumeAdapter extends BaseDBRVAdapter<VideoBean, ItemRvVideoListStyleBinding> {
    public VideoResumeAdapter() {
        super(R.layout.item_rv_video_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, VideoBean videoBean) {
        super.convert(holder, videoBean);
        ItemRvVideoListStyleBinding dataBinding = (ItemRvVideoListStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(videoBean.path).into(dataBinding.ivImage);
        dataBinding.ivSelect.setSelected(videoBean.isSelected());
        // The duration label is left to a VideoResumeDurationTask built for this row's view and
        // path and passed to RxUtil.create, one task per bind.
        RxUtil.create(new VideoResumeDurationTask(dataBinding.tvDuration, videoBean.path));
    }
}
