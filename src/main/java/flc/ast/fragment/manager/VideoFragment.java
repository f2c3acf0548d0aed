/*
 * Lists recorded screen videos from VideoDbHelper in a three-column grid and lets the user restore
 * them to public storage or delete them. Outside edit mode, tapping an item asks for confirmation
 * and then copies that one video out. Edit mode is switched on by clickEdit and off by cancelEdit,
 * and in it taps toggle each VideoBean's selected flag, while orSelectAll and setSelectAll keep
 * the select-all label and hasSelectAll in step. Deleting removes the selected files and their
 * database rows, leaves edit mode and reloads the list. The parent fragment must be a
 * RecordFragment, since edit changes are reported to it through a cast.
 */
package flc.ast.fragment.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;

public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    /**
     * Mirrors whether every item is selected; the select-all click reads it to decide between
     * selecting and clearing everything.
     */
    private boolean hasSelectAll;

    /**
     * Created in initView, so every method that reads it needs initView to have run first; its
     * data list is what decides which recordings count as selected.
     */
    private VideoRecordAdapter videoRecordAdapter;

    //删除选中的录屏数据
    private void deleteSelectRecordData() {
        // Selected beans are collected before cancelEdit runs below, because cancelEdit clears
        // every selected flag.
        List<VideoBean> videoBeanList = new ArrayList<>();
        for (VideoBean videoBean : videoRecordAdapter.getData()) {
            if (videoBean.isSelected()) {
                videoBeanList.add(videoBean);
                // Each file is deleted from disk inside the loop; the matching database rows are
                // removed in one batch afterwards.
                FileUtils.delete(videoBean.path);
            }
        }
        VideoDbHelper.delete(videoBeanList);
        ToastUtils.showShort(R.string.del_succ);
        cancelEdit();

        // Reloads from the database so the grid and the count text reflect the deletion.
        getData();
    }

    //获取录屏数据
    private void getData() {
        // Both branches pass the list to the adapter, so an empty result also clears any items
        // still shown.
        List<VideoBean> videoBeanList = VideoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(videoBeanList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            videoRecordAdapter.setList(videoBeanList);
            // The count text is the number of rows followed by a suffix string, e.g. 5 rows give
            // "5" plus that suffix.
            mDataBinding.tvPermissionBackUp.setText(videoBeanList.size() + getString(R.string.pic_video_count));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            videoRecordAdapter.setList(videoBeanList);
            mDataBinding.tvPermissionBackUp.setText(R.string.video_record_empty);
        }
    }

    //是否有选中文件
    private boolean hasSelectFile() {
        for (VideoBean videoBean : videoRecordAdapter.getData()) {
            if (videoBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    //或者全选状态
    private void orSelectAll() {
        // Starts true and any unselected item clears it, so an empty list counts as all selected;
        // e.g. 3 items with 2 selected give selectNum 2 and selectAll false.
        boolean selectAll = true;
        int selectNum = 0;
        for (VideoBean videoBean : videoRecordAdapter.getData()) {
            if (!videoBean.isSelected()) {
                selectAll = false;
            }
            if (videoBean.isSelected()) {
                selectNum++;
            }
        }
        // Unlike setSelectAll, this label always carries the current selected count.
        String content = "全选（" + selectNum + "）";
        mDataBinding.tvSelectAll.setText(content);
        if (!selectAll) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    private void resumeSelectData(VideoBean videoBean) {
        // Copies the recording from its private path to public storage; the success toast follows
        // once the call returns.
        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoBean.path);
        ToastUtils.showShort(R.string.resume_data_succ);
    }

    /**
     * Restores every selected recording in turn and shows a single toast for the whole batch.
     */
    private void resumeSelectDataList() {
        for (VideoBean videoBean : videoRecordAdapter.getData()) {
            if (videoBean.isSelected()) {
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoBean.path);
            }
        }
        ToastUtils.showShort(R.string.resume_data_succ);
    }

    //设置全选
    private void setSelectAll(boolean selectAll) {
        // Sets every item's flag to the same value and redraws the whole grid.
        this.hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (VideoBean videoBean : videoRecordAdapter.getData()) {
            videoBean.setSelected(selectAll);
        }
        videoRecordAdapter.notifyDataSetChanged();
        String content;
        if (selectAll) {
            // When selecting, the label ends in the total item count and a closing parenthesis,
            // e.g. 4 items give the select-all text plus "4)"; clearing shows the plain unselect
            // text.
            content = getString(R.string.select_all) + videoRecordAdapter.getData().size() + ")";
        } else {
            content = getString(R.string.un_select_all);
        }
        mDataBinding.tvSelectAll.setText(content);
    }

    private void showResumeDataPopup(int position) {
        // The position is captured when the popup opens and resolved only on confirm, so the list
        // must not change while the dialog is open.
        OnConfirmListener confirmListener = () -> resumeSelectData(videoRecordAdapter.getItem(position));
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.popup_title_operate), getString(R.string.popup_resume_media_file), confirmListener)
            .show();
    }

    public void cancelEdit() {
        // Hides the bottom action bar, clears every flag, leaves edit mode and then tells the
        // parent; getParentFragment must return a RecordFragment or the cast throws.
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
            for (VideoBean videoBean : videoRecordAdapter.getData()) {
                if (videoBean.isSelected()) {
                    videoBean.setSelected(false);
                }
            }
        }
        videoRecordAdapter.editMode = false;
        videoRecordAdapter.notifyDataSetChanged();

        // Also resets the select-all label text, which the loop above does not touch.
        setSelectAll(false);
        ((RecordFragment) getParentFragment()).changeEdit(false);
    }

    //删除录屏所选项
    public void clickDeleteFile() {
        // Shows one hint when the list is empty and another when items exist but none is selected;
        // deleteSelectRecordData runs only after the user confirms the popup.
        if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
            if (hasSelectFile()) {//是否存在选中文件
                new XPopup.Builder(mContext).asConfirm(getString(R.string.popup_title_operate), getString(R.string.popup_del_record),
                    () -> deleteSelectRecordData()).show();
            } else {
                ToastUtils.showShort(R.string.popup_copy_empty_hint);
            }
        } else {
            ToastUtils.showShort(R.string.pic_transfer_select_empty);
        }
    }

    //开启编辑模式
    public void clickEdit() {
        // Edit mode is refused for an empty list, so selection never starts with nothing to
        // select.
        if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            videoRecordAdapter.editMode = true;
            videoRecordAdapter.notifyDataSetChanged();
            ((RecordFragment) getParentFragment()).changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.record_hint);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        //录屏列表
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoRecordAdapter = new VideoRecordAdapter();
        mDataBinding.rvList.setAdapter(videoRecordAdapter);
        // The fragment itself is the listener, so item taps arrive in onItemClickCallback.
        videoRecordAdapter.setOnItemClickListener(this);

        //全选
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSelectAll://录屏全选
                if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
                    // Toggles between selecting and clearing everything, based on the mirrored
                    // flag.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.pic_transfer_select_empty);
                }
                break;
            case R.id.tvEdit://开启编辑
                // Repeats the empty check that clickEdit also makes, so the hint appears either
                // way.
                if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.record_hint);
                }
                break;
            case R.id.llResume://恢复媒体文件
                // Restore needs at least one selected item; with none, only a hint is shown.
                if (hasSelectFile()) {//是否存在选中文件
                    resumeSelectDataList();
                } else {
                    ToastUtils.showShort(R.string.resume_empty);
                }
                break;
            case R.id.tvDelete://删除文件
                clickDeleteFile();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof VideoRecordAdapter) {
            if (videoRecordAdapter.editMode) {
                // In edit mode a tap flips that item's flag, then orSelectAll recomputes the label
                // and hasSelectAll.
                videoRecordAdapter.getItem(position).setSelected(!videoRecordAdapter.getItem(position).isSelected());
                videoRecordAdapter.notifyDataSetChanged();
                orSelectAll();//是否全选
            } else {
                // Outside edit mode a tap offers to restore just that recording.
                showResumeDataPopup(position);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    public void refreshData() {
        // Public entry point for reloading from the database along initData's path.
        initData();
    }
}
