/*
 * Lists the backed-up photos stored through PhotoDbHelper in a three-column grid, and lets the
 * user select, delete or restore them. getPicRecordData loads every row into PhotoResumeAdapter
 * and switches between the grid and the empty view. Item taps and the select-all button flip each
 * PhotoBean's selected flag, and hasSelectAll then recounts the selection to refresh the
 * select-all label and field. Delete asks for confirmation first; deleteSelected then removes the
 * files and rows and reloads the grid. Restore copies each selected file to public storage and
 * closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import app.callback.CallbackAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoResumeAdapter;
import flc.ast.databinding.ActivityPhotoResumeBinding;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PhotoResumeActivity extends BaseAc<ActivityPhotoResumeBinding> {

    private PhotoResumeAdapter photoResumeAdapter;
    /**
     * Holds whether every loaded item is selected. The select-all button reads it to decide which
     * way to toggle, and hasSelectAll rewrites it after each change.
     */
    private boolean hasSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_resume;
    }

    @Override
    public void initData() {
        getPicRecordData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        photoResumeAdapter = new PhotoResumeAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(photoResumeAdapter);
        photoResumeAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too quickly after the previous one is dropped. The back button is
        // handled here and every other view goes to the base class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhotoResumeAdapter) {
            // Flips only the tapped bean, then redraws the whole grid and recounts so that the
            // label and hasSelectAll match the new selection.
            photoResumeAdapter.getItem(position).setSelected(!photoResumeAdapter.getItem(position).isSelected());
            photoResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvDelete) {
            //删除
            if (hasSelectFile()) {
                // The confirm dialog opens only when something is selected; the deletion itself
                // runs later through deleteSelected, not here.
                new XPopup.Builder(mContext).asConfirm(getString(R.string.delete_info), getString(R.string.delete_tip), new CallbackAdapter(this, 10)).show();
            } else {
                ToastUtils.showShort(R.string.not_select_image);
            }
        } else if (id == R.id.llResume) {
            //还原
            if (hasSelectFile()) {
                resumeSelectData();
            } else {
                ToastUtils.showShort(R.string.not_select);
            }
        } else if (id == R.id.tvSelectAll) {
            if (!CollectionUtils.isEmpty(photoResumeAdapter.getData())) {
                // If everything is already selected, the tap clears all; otherwise it selects all,
                // so a partial selection becomes a full one.
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
            } else {
                ToastUtils.showShort(R.string.session_empty);
            }
        }
    }

    private boolean hasSelectFile() {
        for (PhotoBean photoBean : photoResumeAdapter.getData()) {
            if (photoBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (PhotoBean item : photoResumeAdapter.getData()) {
            item.setSelected(isSelectAll);
        }
        photoResumeAdapter.notifyDataSetChanged();
        // Recounting after the bulk change puts the new count in the label; for example, five
        // loaded items all selected show 5.
        hasSelectAll();
    }

    /**
     * Each selected item's file goes to FileUtils.delete first. All their rows are then removed from
     * PhotoDbHelper in one batch call.
     */
    private void deleteSelectRecordData() {
        ArrayList<PhotoBean> deletePhotoList = new ArrayList<>();
        for (PhotoBean item : photoResumeAdapter.getData()) {
            if (item.isSelected()) {
                deletePhotoList.add(item);
                FileUtils.delete(item.path);
            }
        }
        // Rows are removed in one call, and only after every selected file has been deleted. The
        // grid is then reloaded from the database and the selection recounted.
        PhotoDbHelper.delete(deletePhotoList);
        ToastUtils.showShort(R.string.delete_success);
        getPicRecordData();
        hasSelectAll();
    }

    /**
     * Static entry point that runs the private delete on the given activity, so code holding only
     * the instance can start it.
     */
    public static void deleteSelected(PhotoResumeActivity photoResumeActivity) {
        photoResumeActivity.deleteSelectRecordData();
    }

    private void resumeSelectData() {
        for (PhotoBean item : photoResumeAdapter.getData()) {
            if (item.isSelected()) {
                // Each selected file is copied out. The selection is not reset because the screen
                // closes right after.
                FileP2pUtil.copyPrivateImgToPublic(mContext, item.path);
            }
        }
        ToastUtils.showShort(R.string.resume_success);
        onBackPressed();
    }

    private void getPicRecordData() {
        List<PhotoBean> all = PhotoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(all)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            // setList runs in both branches, so an empty or null result also replaces whatever the
            // grid held before.
            photoResumeAdapter.setList(all);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            photoResumeAdapter.setList(all);
        }
    }

    private void hasSelectAll() {
        boolean isEmptySelect = false;
        int selectNum = 0;
        for (PhotoBean photoBean : photoResumeAdapter.getData()) {
            // One unselected item marks the selection as partial, while the count runs over all
            // items. With an empty list neither branch fires, so the count is 0 and hasSelectAll
            // ends up true. Example: four items with three selected give a count of 3 and
            // hasSelectAll false.
            if (!photoBean.isSelected()) {
                isEmptySelect = true;
            }
            if (photoBean.isSelected()) {
                selectNum++;
            }
        }
        String text = "全选（" + selectNum + "）";
        mDataBinding.tvSelectAll.setText(text);
        if (isEmptySelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

}
