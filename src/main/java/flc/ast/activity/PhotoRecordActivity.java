/*
 * Shows stored photo records from PhotoDbHelper in a three-column grid, with an edit mode for
 * choosing several photos and a per-photo resume action outside it. In edit mode the bottom bar
 * and the delete control appear, taps toggle each PhotoBean's selection, and orSelectAll recounts
 * the select-all label. cancelEdit and setSelectAll(false) return every photo to unselected.
 * Delete, after a confirm dialog, removes the image files and the database rows, leaves edit mode
 * and reloads the grid. Resuming copies private images to public storage through FileP2pUtil:
 * either all selected ones at once, which also closes the screen, or a single one whose prompt
 * opens from the item's tvResume view.
 */
package flc.ast.activity;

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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoRecordAdapter;
import flc.ast.databinding.ActivityPhotoRecordBinding;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.core.CallbackHandler;

public class PhotoRecordActivity extends BaseAc<ActivityPhotoRecordBinding> {

    /**
     * Holds the photos and the editMode flag that the back button, item taps and edit controls all
     * check.
     */
    private PhotoRecordAdapter photoRecordAdapter;
    /**
     * Mirrors tvSelectAll's selected state. The select-all click reads it to choose between
     * selecting and clearing all.
     */
    private boolean hasSelectAll;

    // Accessor used by the popup listeners
    public static PhotoRecordAdapter getRecordAdapter(PhotoRecordActivity activity) {
        return activity.photoRecordAdapter;
    }

    // Accessor used by the delete confirm listener
    public static void deleteSelectedRecords(PhotoRecordActivity activity) {
        activity.deleteSelectRecordData();
    }

    // Accessor used by the resume confirm listener
    public static void resumePhoto(PhotoRecordActivity activity, PhotoBean bean) {
        activity.resumeSelectData(bean);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Three photos per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoRecordAdapter = new PhotoRecordAdapter();
        mDataBinding.rvList.setAdapter(photoRecordAdapter);
        photoRecordAdapter.setOnItemClickListener(this);
        // Registers tvResume inside each item as a child click target, with this activity as the
        // child click listener.
        photoRecordAdapter.addChildClickViewIds(R.id.tvResume);
        photoRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                // Back first leaves edit mode, and closes the screen only when not editing.
                if (photoRecordAdapter.editMode) {
                    cancelEdit();
                } else {
                    onBackPressed();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void deleteSelectRecordData() {
        List<PhotoBean> photoBeans = new ArrayList<>();
        // Deletes each selected image file from disk as its bean is collected, before the rows are
        // removed in one database call.
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (photoBean.isSelected()) {
                photoBeans.add(photoBean);
                FileUtils.delete(photoBean.path);
            }
        }
        PhotoDbHelper.delete(photoBeans);
        ToastUtils.showShort(R.string.delete_success_str);
        // cancelEdit runs before getData so the reloaded grid starts outside edit mode with
        // nothing selected.
        cancelEdit();
        getData();
    }

    private void resumeSelectDataList() {
        // Copies every selected image without a confirm dialog, then leaves the screen through
        // onBackPressed.
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (photoBean.isSelected()) {
                FileP2pUtil.copyPrivateImgToPublic(mContext, photoBean.path);
            }
        }
        ToastUtils.showShort(R.string.resume_success_str);
        onBackPressed();
    }

    private void resumeSelectData(PhotoBean photoBean) {
        // Copies one image and keeps the screen open, unlike the list resume.
        FileP2pUtil.copyPrivateImgToPublic(mContext, photoBean.path);
        ToastUtils.showShort(R.string.resume_success_str);
    }

    private void orSelectAll() {
        // Example: with 6 photos all selected, hasUnSelect stays false and selectNum is 6, so the
        // label shows 6 and hasSelectAll becomes true. Deselecting one gives 5 and false.
        boolean hasUnSelect = false;
        int selectNum = 0;
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (!photoBean.isSelected()) {
                hasUnSelect = true;
            }
            if (photoBean.isSelected()) {
                selectNum++;
            }
        }
        // Shows the selected count on the select-all view
        TextFormatter.setSelectCountText("全选（", selectNum, "）", mDataBinding.tvSelectAll);

        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    private boolean hasSelectFile() {
        // Stops at the first selected photo; an empty list gives false.
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            if (photoBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void cancelEdit() {
        // Hides the bottom bar and the delete control, and shows the edit control again.
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
            for (PhotoBean photoBean : photoRecordAdapter.getData()) {
                if (photoBean.isSelected()) {
                    photoBean.setSelected(false);
                }
            }
        }
        // editMode is cleared before the refresh so the items redraw in normal mode.
        photoRecordAdapter.editMode = false;
        photoRecordAdapter.notifyDataSetChanged();
        // setSelectAll(false) clears every bean again and resets the label to the plain select-all
        // text.
        setSelectAll(false);
    }

    private void clickEdit() {
        // Called only when the list is not empty.
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        photoRecordAdapter.editMode = true;
        photoRecordAdapter.notifyDataSetChanged();
    }

    private void setSelectAll(boolean selectAll) {
        // Unlike orSelectAll, the label here uses the list size directly. Selecting all of 5
        // photos gives the prefix string followed by 5 and a closing parenthesis.
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (PhotoBean photoBean : photoRecordAdapter.getData()) {
            photoBean.setSelected(selectAll);
        }
        photoRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(selectAll ? getString(R.string.photo_select_all_prefix_str) + photoRecordAdapter.getData().size() + ")" : getString(R.string.photo_select_all_str));
    }

    private void getData() {
        List<PhotoBean> photoBeans = PhotoDbHelper.getAll();
        // Both branches hand the result to the adapter, so an empty result clears the grid. The
        // header shows the count followed by the record text, such as 4 and that string, or the
        // no-image text.
        if (!CollectionUtils.isEmpty(photoBeans)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            photoRecordAdapter.setList(photoBeans);
            mDataBinding.tvPermissionBackUp.setText(photoBeans.size() + getString(R.string.image_record_str));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            photoRecordAdapter.setList(photoBeans);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_image_str);
        }
    }

    private void showResumeDataPopup(int position) {
        // The confirm dialog receives a ResumeConfirmListener with the item position, 6 and this
        // activity; no copy is made in this method.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_hint_str), getString(R.string.image_resume_str), new ResumeConfirmListener(position, 6, this)).show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvEdit:
                // Edit mode is entered only when there are photos.
                if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_image_hint);
                }
                break;

            case R.id.tvDelete:
                // An empty list and a missing selection give different toasts. The confirm dialog,
                // holding a CallbackHandler with this activity and 12, opens only when something
                // is selected.
                if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.dialog_hint_str), getString(R.string.delete_str),
                                        new CallbackHandler(this, 12)).show();
                    } else {
                        ToastUtils.showShort(R.string.select_delete_str);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_file_str);
                }
                break;
            case R.id.tvSelectAll:
                // The flag decides the direction: clear when all are selected, otherwise select
                // every photo.
                if (!CollectionUtils.isEmpty(photoRecordAdapter.getData())) {
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_file_str);
                }
                break;
            case R.id.llResume:
                // Resuming the selection needs at least one selected photo, and the copy then runs
                // directly without a dialog.
                if (hasSelectFile()) {
                    resumeSelectDataList();
                } else {
                    ToastUtils.showShort(R.string.select_resume_str);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhotoRecordAdapter) {
            // In edit mode any tap toggles selection and refreshes the select-all state. Outside
            // edit mode, only a click whose view id is tvResume opens the resume prompt.
            if (photoRecordAdapter.editMode) {
                // Toggles the item in place, then refreshes and recounts so the label and
                // hasSelectAll follow.
                photoRecordAdapter.getItem(position).setSelected(!photoRecordAdapter.getItem(position).isSelected());
                photoRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (view.getId() == R.id.tvResume) {
                    showResumeDataPopup(position);
                }
            }
        }
    }
}
