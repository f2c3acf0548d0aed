/*
 * Shows saved video records from VideoDbHelper in a three-column grid, lets the user mark them,
 * and then either deletes them or copies them out to public storage. Selection lives only in each
 * VideoBean's selected flag. Every toggle path, item tap or select-all, ends in hasSelectAll(),
 * which recounts the list and keeps the hasSelectAll field and the select-all button in step.
 * Delete removes files and database rows, then reloads from the database; resume copies the files
 * and closes the screen. getVideoRecordData relies on the adapter built in initView.
 */
package flc.ast.activity;

import text.TextFormatter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoResumeAdapter;
import flc.ast.databinding.ActivityVideoResumeBinding;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

public class VideoResumeActivity extends BaseAc<ActivityVideoResumeBinding> {

    private VideoResumeAdapter videoResumeAdapter;
    /**
     * Mirrors whether every listed item is selected; the select-all button reads it to decide
     * between selecting all and clearing all.
     */
    private boolean hasSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_video_resume;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        videoResumeAdapter = new VideoResumeAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(videoResumeAdapter);
        videoResumeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }


    @Override
    public void initData() {
        getVideoRecordData();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped; back closes the screen and
        // all other views go to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof VideoResumeAdapter) {
            // Flips only the tapped item, redraws the grid, then recounts so the button text and
            // hasSelectAll follow. With three items, tapping two gives a count of 2 and leaves
            // select-all off; tapping the third makes the count 3 and turns it on.
            videoResumeAdapter.getItem(position).setSelected(!videoResumeAdapter.getItem(position).isSelected());
            videoResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDelete) {
            if (hasSelectFile()) {
                // Deletion runs only from the dialog's confirm action.
                new XPopup.Builder(mContext).asConfirm(getString(R.string.delete_dialog_hint), getString(R.string.delete_dialog_sub_hint),
                        () -> deleteSelectRecordData()).show();
            } else {
                ToastUtils.showShort(R.string.no_file_selected);
            }
        } else if (id == R.id.tvSelectAll) {
            // With an empty list there is nothing to toggle, so only a toast is shown.
            if (!CollectionUtils.isEmpty(videoResumeAdapter.getData())) {
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
            } else {
                ToastUtils.showShort(R.string.current_no_select_file);
            }
        } else if (id == R.id.llResume) {
            if (hasSelectFile()) {
                resumeSelectData();
            } else {
                ToastUtils.showShort(R.string.no_file_selected_resume);
            }
        }
    }

    private void getVideoRecordData() {
        // Both branches hand the query result to the adapter; the empty branch also hides the grid
        // and bottom bar and shows the empty text.
        List<VideoBean> videoBeans = VideoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(videoBeans)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            videoResumeAdapter.setList(videoBeans);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            videoResumeAdapter.setList(videoBeans);
        }
    }

    private void setSelectAll(boolean isAll) {
        // The flag and button are set before the loop, and hasSelectAll() at the end recomputes
        // both from the items and refreshes the count text.
        hasSelectAll = isAll;
        mDataBinding.tvSelectAll.setSelected(hasSelectAll);
        for (VideoBean videoBean : videoResumeAdapter.getData()) {
            videoBean.setSelected(isAll);
        }
        videoResumeAdapter.notifyDataSetChanged();
        hasSelectAll();
    }

    private void deleteSelectRecordData() {
        List<VideoBean> vbList = new ArrayList<>();
        for (VideoBean bean : videoResumeAdapter.getData()) {
            if (bean.isSelected()) {
                vbList.add(bean);
                // Each selected file is deleted from disk while its bean is collected, so the
                // matching database rows can be removed in one call afterwards.
                FileUtils.delete(bean.path);
            }
        }
        mDataBinding.tvSelectAll.setSelected(false);
        // The button is reset here because the reload below replaces the list without calling
        // hasSelectAll().
        mDataBinding.tvSelectAll.setText(getString(R.string.video_collect_all_choose));
        VideoDbHelper.delete(vbList);
        ToastUtils.showShort(R.string.delete_success);
        // Reloading from the database drops the deleted entries and switches to the empty view
        // when none remain.
        getVideoRecordData();
    }

    // 根据选中数量刷新全选按钮的文字与状态
    private void hasSelectAll() {
        // On an empty list the loop never runs, so isAll stays true and the button ends up
        // selected with a count of 0.
        boolean isAll = true;
        int size = 0;
        for (VideoBean videoBean : videoResumeAdapter.getData()) {
            if (!videoBean.isSelected()) {
                isAll = false;
            }
            if (videoBean.isSelected()) {
                size++;
            }
        }
        TextFormatter.setSelectCountText("全选（", size, "）", mDataBinding.tvSelectAll);
        if (isAll) {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        } else {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        }
    }

    private boolean hasSelectFile() {
        boolean has = false;
        for (VideoBean videoBean : videoResumeAdapter.getData()) {
            if (videoBean.isSelected()) {
                has = true;
            }
        }
        return has;
    }

    private void resumeSelectData() {
        for (VideoBean videoBean : videoResumeAdapter.getData()) {
            if (videoBean.isSelected()) {
                // Each selected video is copied from private to public storage; the selection
                // flags are not cleared before the screen closes.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoBean.path);
            }
        }
        ToastUtils.showShort(R.string.resume_success);
        onBackPressed();
    }
}
