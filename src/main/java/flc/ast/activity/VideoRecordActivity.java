/*
 * Lists the backup records stored in VideoDbHelper in a three-column grid and lets the user
 * restore or delete them. Outside edit mode, tapping an item's restore button asks for
 * confirmation and copies that one file back with FileP2pUtil. tvEdit switches the adapter into
 * edit mode, where taps toggle each record's selected flag, and llResume and tvDelete then act on
 * all selected records. hasSelectAll mirrors whether every record is selected so tvSelectAll knows
 * which way to toggle, and cancelEdit resets both the flags and the mode. Deleting removes the
 * files and the rows, then reloads from the database.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import text.TextFormatter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.databinding.ActivityVideoRecordBinding;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

public class VideoRecordActivity extends BaseAc<ActivityVideoRecordBinding> {

    private VideoRecordAdapter videoRecordAdapter;

    /**
     * True when every record is selected; decides whether the next tvSelectAll click clears all or
     * selects all.
     */
    private boolean hasSelectAll;

    /**
     * Keeps hasSelectAll and the state of tvSelectAll in line with the per-item flags. The local
     * hasUnSelect becomes true when any item is unselected, so it means "not all selected".
     */
    private void orSelectAll() {
        // For example, 4 records with all 4 selected leave hasUnSelect false, so the count 4 is
        // shown and the button turns selected.
        boolean hasUnSelect = false;
        int count = 0;
        for (SelBean selBean : videoRecordAdapter.getData()) {
            if (!selBean.isSelected()) {
                hasUnSelect = true;
            }
            if (selBean.isSelected()) {
                count++;
            }
        }
        TextFormatter.setSelectCountText("全选（", count, "）", mDataBinding.tvSelectAll);
        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);

        }
    }

    /**
     * Returns at the first selected record; restoring the selection and deleting both require at
     * least one.
     */
    private boolean hasSelectFile() {
        boolean isSelect = false;
        for (VideoBean selBean : videoRecordAdapter.getData()) {
            if (selBean.isSelected()) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    /**
     * Copies one backup file back with FileP2pUtil.copyPrivateVideoToPublic; the record and the
     * backup file are kept.
     */
    private void resumeSelectData(VideoBean videoBean) {
        FileP2pUtil.copyPrivateVideoToPublic(mContext,videoBean.path);
        ToastUtils.showShort(R.string.resume_media_done);
    }
    /**
     * Copies every selected record, shows one toast for the whole batch, then closes the screen.
     */
    private void resumeSelectDataList() {
        for (VideoBean selBean : videoRecordAdapter.getData()) {
            if (selBean.isSelected()) {
                FileP2pUtil.copyPrivateVideoToPublic(mContext,selBean.path);
            }
        }
        ToastUtils.showShort(R.string.resume_media_done);
        onBackPressed();
    }
    /**
     * Each selected file is deleted as it is found, then all of their rows are removed in one
     * VideoDbHelper.delete call. Edit mode is left before getData reloads, so the new list appears
     * in normal mode.
     */
    private void deleteSelectRecordData() {
        List<VideoBean> delList = new ArrayList<>();
        for (VideoBean selBean : videoRecordAdapter.getData()) {
            if (selBean.isSelected()) {
                delList.add(selBean);
                FileUtils.delete(selBean.path);
            }
        }
        VideoDbHelper.delete(delList);
        ToastUtils.showShort(R.string.delete_done);
        cancelEdit();
        getData();
    }

    /**
     * The caption tvPermissionBackUp shows the record count followed by a resource suffix, for
     * example 5 records gives "5…". An empty table shows tvEmpty instead of the grid.
     */
    private void getData() {
        List<VideoBean> videoBeanList = VideoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(videoBeanList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            videoRecordAdapter.setList(videoBeanList);
            mDataBinding.tvPermissionBackUp.setText(videoBeanList.size() + getString(R.string.video_unit));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            // The adapter is also given the empty result so that removed records vanish from the
            // grid.
            videoRecordAdapter.setList(videoBeanList);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_video_record);
        }
    }

    /**
     * Leaves edit mode. It hides cvBottom and tvDelete, shows tvEdit again and clears every
     * selection flag.
     */
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);

        // setSelectAll(false) also resets the label to the plain select-all text.
        setSelectAll(false);
        if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
            for (SelBean selBean : videoRecordAdapter.getData()) {
                if (selBean.isSelected()) {
                    selBean.setSelected(false);
                }
            }
        }
        // With editMode off, item taps stop toggling selection.
        videoRecordAdapter.editMode = false;
        videoRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Gives every record the same flag. When selecting, the label shows the prefix, the record
     * count and ")"; for example, 3 records give the prefix followed by "3)". When clearing, it
     * shows the plain text.
     */
    private void setSelectAll(boolean isSelect) {
        hasSelectAll = isSelect;
        mDataBinding.tvSelectAll.setSelected(isSelect);
        for (VideoBean selBean : videoRecordAdapter.getData()) {
            selBean.setSelected(isSelect);
        }
        videoRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(isSelect ? getString(R.string.select_all_prefix) + videoRecordAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    /**
     * Enters edit mode, after which item taps toggle selection; onClickCallback calls this only
     * when there are records.
     */
    private void clickEdit() {
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        videoRecordAdapter.editMode = true;
        videoRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);

        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoRecordAdapter = new VideoRecordAdapter();
        mDataBinding.rvList.setAdapter(videoRecordAdapter);
        videoRecordAdapter.setOnItemClickListener(this);
        // Registers llRestore as a child click target and routes those clicks to this activity as
        // the item-child listener.
        videoRecordAdapter.addChildClickViewIds(R.id.llRestore);
        videoRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    /**
     * The item is looked up by position when the user confirms, not when the popup opens.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.dialog_prompt), getString(R.string.resume_video_confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                resumeSelectData(videoRecordAdapter.getItem(position));
                            }
                        })
                .show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof VideoRecordAdapter) {
            // In edit mode a tap toggles the record and recounts; otherwise only a tap whose view
            // is llRestore opens the restore prompt.
            if (videoRecordAdapter.editMode) {
                videoRecordAdapter.getItem(position).setSelected(!videoRecordAdapter.getItem(position).isSelected());
                videoRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else if (view.getId() == R.id.llRestore) {
                showResumeDataPopup(position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.ivBack) {
            // Back first leaves edit mode; only a back press outside edit mode closes the screen.
            if (videoRecordAdapter.editMode) {
                cancelEdit();
            } else {
                onBackPressed();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEdit:
                // Edit mode is entered only when there are records to select.
                if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.llResume:
                if (hasSelectFile()) {
                    resumeSelectDataList();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
                break;
            case R.id.tvDelete:
                if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // Deletion removes backup files, so it waits for confirmation in a popup.
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                deleteSelectRecordData();
                                            }
                                        })
                                .show();
                    } else {
                        ToastUtils.showShort(R.string.select_delete_first);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }

                break;
            case R.id.tvSelectAll:
                 // With an empty list a toast is shown instead and hasSelectAll is left unchanged.
                 if (!CollectionUtils.isEmpty(videoRecordAdapter.getData())) {
                     if(hasSelectAll){
                         setSelectAll(false);
                     }else{
                         setSelectAll(true);
                     }
                 } else {
                     ToastUtils.showShort(R.string.no_data_to_select);
                 }
                break;
        }
    }
}
