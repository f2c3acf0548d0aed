/*
 * Binds stored video records into tiles with a preview loaded with Glide, a selection mark shown
 * only while the public editMode flag is set, and a duration label filled by a separate task.
 */
package flc.ast.adapter;

import support.VideoRecordDurationTask;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvVideoListStyleBinding;
import flc.ast.db.VideoBean;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.RxUtil;

public class VideoRecordAdapter extends BaseDBRVAdapter<VideoBean, ItemRvVideoListStyleBinding> {
    public boolean editMode;

    public VideoRecordAdapter() {
        super(R.layout.item_rv_video_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, VideoBean videoBean) {
        super.convert(holder, videoBean);
        ItemRvVideoListStyleBinding dataBinding = (ItemRvVideoListStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(videoBean.path).into(dataBinding.ivImage);
        if (editMode) {
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            dataBinding.ivSelect.setSelected(videoBean.isSelected());
        } else {
            dataBinding.ivSelect.setVisibility(View.GONE);
        }
        // Each bind creates a new VideoRecordDurationTask for this row's duration view and the
        // record's path and hands it to RxUtil.create; this method never sets the label directly.
        RxUtil.create(new VideoRecordDurationTask(dataBinding.tvDuration, videoBean.path));
    }
}
