/*
 * Lists photo backups from PhotoDbHelper in a three-column grid with an edit mode for choosing
 * photos. Selected photos can be deleted, which removes both the file at each path and the
 * database rows, or copied back to public storage through FileP2pUtil. initView builds the adapter
 * and wires clicks, initData loads through getData, and clickEdit and cancelEdit switch the
 * adapter's editMode and inform the parent RecordFragment. The selected flag on each PhotoBean,
 * mirrored by hasSelectAll and tvSelectAll, is the state shared by delete, restore and select-all.
 */
package flc.ast.fragment.manager;

import flc.ast.R;
import text.TextFormatter;

import listener.ResumeConfirmListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.adapter.PhotoRecordAdapter;
import flc.ast.databinding.FragmentPicBinding;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;

import app.callback.CallbackAdapter;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {

    /**
     * Built in initView; every other method uses it, so they depend on initView having run.
     */
    private PhotoRecordAdapter photoRecordAdapter;
    /**
     * Kept equal to tvSelectAll's selected state. setSelectAll writes it, orSelectAll recomputes
     * it after a single toggle, and the select-all click reads it to decide which way to flip.
     */
    private boolean hasSelectAll;

    /**
     * 删除选中的数据
     */
    private void deleteSelectRecordData() {
        // For each selected photo, the file at its path is deleted inside the loop; afterwards all
        // selected beans go to PhotoDbHelper.delete together. cancelEdit then resets the edit
        // state before getData reloads.
        List<PhotoBean> selectList = new ArrayList<>();
        for (PhotoBean recordBean : photoRecordAdapter.getData()) {
            if (recordBean.isSelected()) {
                selectList.add(recordBean);
                FileUtils.delete(recordBean.path);
            }
        }
        PhotoDbHelper.delete(selectList);
        ToastUtils.showShort(R.string.delete_done);
        cancelEdit();
        getData();
    }

    // 供外部回调访问
    public static PhotoRecordAdapter getRecordAdapter(PicFragment fragment) {
        return fragment.photoRecordAdapter;
    }

    /**
     * Reload shared by initData and the delete path.
     */
    private void getData() {
        // A null or empty result shows tvEmpty and hides rvList. Otherwise, tvPermissionBackUp shows
        // the photo count followed by a string.
        List<PhotoBean> allList = PhotoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(allList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            // setList runs in both branches, so the grid is replaced even when no photos remain.
            photoRecordAdapter.setList(allList);
            mDataBinding.tvPermissionBackUp.setText(allList.size() + getString(R.string.photo_unit));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            photoRecordAdapter.setList(allList);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_photo_record);
        }
    }

    /**
     * Static wrappers let code holding a PicFragment reach its private delete and single-photo
     * restore.
     */
    public static void deleteSelected(PicFragment fragment) {
        fragment.deleteSelectRecordData();
    }

    /**
     * 判断是否选择了文件
     */
    private boolean hasSelectFile() {
        // Returns at the first selected photo; an empty list gives false.
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (photoBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public static void resumeData(PicFragment fragment, PhotoBean bean) {
        fragment.resumeSelectData(bean);
    }

    /**
     * 更新全选状态
     */
    private void orSelectAll() {
        // Counts selected photos and turns select-all on only when none is unselected. For
        // example, with 6 photos all selected, select-all is on; deselect one and the count is 5
        // with select-all off. An empty list leaves it on with 0.
        int count = 0;
        boolean hasUnSelect = false;
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (!photoBean.isSelected()) {
                hasUnSelect = true;
            }

            if (photoBean.isSelected()) {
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
     * Copies the photo at path into public storage, then shows a toast; the bean and its database
     * row stay in place.
     */
    private void resumeSelectData(PhotoBean recordBean) {
        FileP2pUtil.copyPrivateImgToPublic(mContext, recordBean.path);
        ToastUtils.showShort(R.string.resume_media_done);
    }

    /**
     * Copies every selected photo, then shows one toast; selection and edit mode are not reset.
     */
    private void resumeSelectDataList() {
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (photoBean.isSelected()) {
                FileP2pUtil.copyPrivateImgToPublic(mContext, photoBean.path);
            }
        }
        ToastUtils.showShort(R.string.resume_media_done);
    }

    /**
     * Sets every flag first and refreshes the adapter once. For example, with 9 photos and true,
     * the label becomes the select_all_prefix text followed by "9)", while false writes
     * select_all_plain.
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            photoBean.setSelected(selectAll);
        }
        photoRecordAdapter.notifyDataSetChanged();
        if (selectAll) {
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_prefix) + photoRecordAdapter.getData().size() + ")");
        } else {
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_plain));
        }
    }

    //弹窗提示恢复子项数据
    private void showResumeDataPopup(int position) {
        // The listener receives the tapped position and this fragment.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.resume_photo_confirm), new ResumeConfirmListener(position, 12, this)).show();
    }

    /**
     * 取消编辑
     */
    public void cancelEdit() {
        // Hides the bottom bar, clears every flag and the select-all state, leaves edit mode, and
        // redraws the grid.
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
            for (PhotoBean itemSelect : photoRecordAdapter.getData()) {
                if (itemSelect.isSelected()) {
                    itemSelect.setSelected(false);
                }
            }
        }
        photoRecordAdapter.editMode = false;
        photoRecordAdapter.notifyDataSetChanged();

        // The parent must be a RecordFragment, or the cast fails.
        RecordFragment parentFragment = (RecordFragment) getParentFragment();
        parentFragment.changeEdit(false);
        // Also resets tvSelectAll's text to the plain label, replacing any count text from
        // orSelectAll.
        setSelectAll(false);
    }

    /**
     * 删除按钮
     */
    public void clickDeleteFile() {
        // An empty list toasts no_data_to_select, and nothing selected toasts select_delete_first;
        // otherwise a confirmation dialog opens and nothing is deleted yet.
        if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackAdapter(this, 15)).show();
            } else {
                ToastUtils.showShort(R.string.select_delete_first);
            }
        } else {
            ToastUtils.showShort(R.string.no_data_to_select);
        }
    }

    /**
     * 编辑按钮
     */
    public void clickEdit() {
        // Edit mode starts only when photos exist; the parent fragment is told after the adapter
        // refresh.
        if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            photoRecordAdapter.editMode = true;
            photoRecordAdapter.notifyDataSetChanged();

            RecordFragment parentFragment = (RecordFragment) getParentFragment();
            parentFragment.changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.no_record_data);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }
                break;
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.llResume:
                // This branch has no emptiness check of its own; on an empty list, hasSelectFile
                // is false and the select_resume_first toast shows.
                if (hasSelectFile()) {
                    resumeSelectDataList();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 判断当前适配器是否是 PhotoRecordAdapter
        if (adapter instanceof PhotoRecordAdapter) {
            // In edit mode, a tap flips that photo's flag and orSelectAll updates the label.
            // Outside edit mode, a tap on the cell or on its tvResume child opens the restore
            // dialog for that position.
            if (photoRecordAdapter.editMode) {
                photoRecordAdapter.getItem(position).setSelected(!photoRecordAdapter.getItem(position).isSelected());
                photoRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                showResumeDataPopup(position);
            }
        }
    }

    /**
     * Public hook that reloads through initData and getData.
     */
    public void refreshData() {
        initData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void initView() {
        // Three columns per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoRecordAdapter = new PhotoRecordAdapter();
        mDataBinding.rvList.setAdapter(photoRecordAdapter);
        photoRecordAdapter.setOnItemClickListener(this);
        photoRecordAdapter.addChildClickViewIds(R.id.tvResume);
        photoRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }
}
