/*
 * Shows device pictures in a three-column grid under three tabs, for all, not backed up and backed
 * up, and backs up the checked ones. Loading runs in the background through RxUtil, with callbacks
 * that are given this activity. picList caches the full picture list, and static accessors expose
 * that cache, the grid adapter and the duplicate check to code holding the activity. Item taps and
 * select-all flip each SelectMediaEntity's checked flag, and switching tabs clears the checks and
 * resets the label before reloading. Backup copies each checked picture into a backup folder and
 * records it in PhotoDbHelper unless an identical copy is already recorded, then reloads the
 * current tab.
 */
package flc.ast.activity;

import app.backup.PicListBackedUpCallback;
import app.backup.PicListNotBackedUpCallback;
import app.backup.PicListLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicListAdapter;
import flc.ast.adapter.PicTabAdapter;
import flc.ast.databinding.ActivityPicListBinding;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PicListActivity extends BaseAc<ActivityPicListBinding> {

    private PicTabAdapter picTabAdapter;

    private PicListAdapter picListAdapter;

    private boolean hasSelectAll;

    /**
     * Cache of the whole picture list. While it is non-empty, tab 0 shows it directly and the
     * other two tabs can load. While it is empty, tab 0 starts a load and the other two show the
     * empty view.
     */
    private List<SelectMediaEntity> picList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pic_list;
    }

    @Override
    public void initData() {
        loadPicData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        picTabAdapter = new PicTabAdapter();
        mDataBinding.rvTab.setAdapter(picTabAdapter);
        picTabAdapter.setOnItemClickListener(this);
        // Tab positions follow the order of this string array, and changeTab maps positions 0, 1
        // and 2 to its three loaders.
        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.tab_list));
        picTabAdapter.setList(titleList);

        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picListAdapter = new PicListAdapter();
        mDataBinding.rvList.setAdapter(picListAdapter);
        picListAdapter.setOnItemClickListener(this);

        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llBackup.setOnClickListener(this);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PicListAdapter) {
            picListAdapter.getItem(position).setChecked(!picListAdapter.getItem(position).isChecked());
            picListAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else if (adapter instanceof PicTabAdapter) {
            // The tab adapter stores the chosen position itself, and backUpData later reads it to
            // reload the same tab.
            picTabAdapter.selectedPosition = position;
            picTabAdapter.notifyDataSetChanged();
            changeTab(position);
        }
    }

    private void changeTab(int position) {
        // Checks are cleared before the reload so that nothing checked on the old tab stays
        // checked, and the label loses its count.
        clearSelect();
        hasSelectAll = false;
        mDataBinding.tvSelectAll.setSelected(false);
        mDataBinding.tvSelectAll.setText(getString(R.string.select_all));
        // A position other than 0, 1 or 2 only resets the selection and loads nothing.
        switch (position) {
            case 0:
                loadPicData();
                break;
            case 1:
                //未备份
                getNotBackupData();
                break;
            case 2:
                //已备份
                getBackupData();
                break;
        }
    }

    private void clearSelect() {
        if (!CollectionUtils.isEmpty(picListAdapter.getData())) {
            for (SelectMediaEntity selectMediaEntity : picListAdapter.getData()) {
                if (selectMediaEntity.isChecked()) {
                    selectMediaEntity.setChecked(false);
                }
            }
            picListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSave) {
            // Backup starts only when at least one picture is checked.
            if (hasSelectFile()) {
                backUpData();
            } else {
                ToastUtils.showShort(R.string.not_select);
            }
        } else if (id == R.id.tvSelectAll) {
            if (!CollectionUtils.isEmpty(picListAdapter.getData())) {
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

    /**
     * 是否有选择文件
     *
     * @return true选择了文件
     */
    private boolean hasSelectFile() {
        for (SelectMediaEntity selectMediaEntity : picListAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                return true;
            }
        }
        return false;
    }

    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (SelectMediaEntity item : picListAdapter.getData()) {
            item.setChecked(isSelectAll);
        }
        picListAdapter.notifyDataSetChanged();
        // When selecting, the label is the cancel_all text followed by the item count and a
        // closing parenthesis; for example, 12 items give cancel_all then 12). Clearing restores
        // the plain select_all text.
        mDataBinding.tvSelectAll.setText(isSelectAll ? getString(R.string.cancel_all) + picListAdapter.getData().size() + ")" : getString(R.string.select_all));
    }

    private void loadPicData() {
        // The grid is emptied first, so old entries are gone while a load runs.
        if (!CollectionUtils.isEmpty(picListAdapter.getData())) {
            picListAdapter.getData().clear();
        }

        if (!CollectionUtils.isEmpty(picList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
            picListAdapter.setList(picList);
        } else {
            showDialog(getString(R.string.load_ing));
            // With no cached list, a loading dialog is shown and the background load is given this
            // activity.
            RxUtil.create(new PicListLoadCallback(this));
        }
    }

    private void getNotBackupData() {
        if (!CollectionUtils.isEmpty(picList)) {
            // The filtered tabs depend on the cached full list. Without it they go straight to the
            // empty view and leave the bottom bar as it is.
            loadNotBackData();
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    private void getBackupData() {
        if (!CollectionUtils.isEmpty(picList)) {
            loadBackData();
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    private void loadNotBackData() {
        if (!CollectionUtils.isEmpty(picListAdapter.getData())) {
            picListAdapter.getData().clear();
        }
        showDialog(getString(R.string.load_ing));
        // Same steps as loadBackData: empty the grid, show the loading dialog, and run the
        // not-backed-up load in the background with this activity.
        RxUtil.create(new PicListNotBackedUpCallback(this));
    }

    private void loadBackData() {
        if (!CollectionUtils.isEmpty(picListAdapter.getData())) {
            picListAdapter.getData().clear();
        }
        showDialog(getString(R.string.load_ing));
        RxUtil.create(new PicListBackedUpCallback(this));
    }

    private void backUpData() {
        // Paths that hasPhotoExist already finds in the database are skipped. The others are
        // copied under their FileUtils.getFileName name and, once copied, recorded with the current time.
        for (SelectMediaEntity selectMediaEntity : picListAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                if (!hasPhotoExist(selectMediaEntity.getPath())) {
                    String name = FileUtils.getFileName(selectMediaEntity.getPath());
                    String targetPath = FileUtil.generateFilePathByName("/backUpFolder", name);
                    if (!FileUtils.copy(selectMediaEntity.getPath(), targetPath)) continue;
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.path = targetPath;
                    photoBean.createTime = System.currentTimeMillis();
                    PhotoDbHelper.insert(photoBean);
                }
            }
        }
        // The success toast appears however many items were copied or skipped. Reloading the
        // current tab then refreshes both the list and the cleared selection.
        ToastUtils.showShort(R.string.backup_success);
        changeTab(picTabAdapter.selectedPosition);
    }

    /**
     * Reads the whole table on every call, so a backup of n selected items reads it up to n times.
     * A path matches only when its name and its content agree with a stored copy.
     */
    private boolean hasPhotoExist(String path) {
        List<PhotoBean> list = PhotoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(list)) {
            for (PhotoBean bean : list) {
                // Because of the &&, MD5 digests are computed only for stored entries with the
                // same file name; for example, a.jpg is hashed only against a stored copy also
                // named a.jpg.
                String name = FileUtils.getFileName(path);
                String fileName = FileUtils.getFileName(bean.path);
                if (name.equals(fileName) && FileUtils.getFileMD5ToString(path).equals(FileUtils.getFileMD5ToString(bean.path))) {
                    //文件已存在
                    return true;
                }
            }
        }
        return false;
    }

    private void hasSelectAll() {
        boolean hasUnselected = false;
        int selectNum = 0;
        for (SelectMediaEntity selectMediaEntity : picListAdapter.getData()) {
            // Any unchecked item marks the selection as partial. An empty grid leaves the flag
            // false, so the count is 0 and hasSelectAll becomes true. Example: ten pictures with
            // all ten checked show 10 and set hasSelectAll true.
            if (!selectMediaEntity.isChecked()) {
                hasUnselected = true;
            }
            if (selectMediaEntity.isChecked()) {
                selectNum++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + selectNum + "）");
        if (hasUnselected) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Returns the cache field itself, so changes made through the returned list are seen by the
     * activity.
     */
    public static List<SelectMediaEntity> getPicList(PicListActivity picListActivity) {
        return picListActivity.picList;
    }

    public static PicListAdapter getPicListAdapter(PicListActivity picListActivity) {
        return picListActivity.picListAdapter;
    }

    /**
     * Exposes the private duplicate check, which reads the database and may hash files on each
     * call.
     */
    public static boolean checkPhotoExist(PicListActivity picListActivity, String path) {
        return picListActivity.hasPhotoExist(path);
    }

}
