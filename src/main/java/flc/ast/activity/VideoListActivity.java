/*
 * Shows the device's videos in a three-column grid under three tabs (all videos, those without a
 * backup record, and those with one) and copies the checked ones into a backup folder recorded in
 * VideoDbHelper. A tab click goes through changeTab, which clears the selection and calls one of
 * three loaders. The full list is cached in videoList and reused; the first load and the two
 * filtered tabs run on background callbacks that are given this activity. Selection lives in each
 * SelectMediaEntity's checked flag, and hasSelectAll mirrors whether every item is checked so the
 * select-all button knows which way to toggle. When a backup finishes, the current tab is reloaded
 * so the filtered tabs reflect the new records.
 */
package flc.ast.activity;

import text.TextFormatter;


import app.backup.VideoListBackedUpCallback;
import app.backup.VideoListNotBackedUpCallback;
import app.backup.VideoListLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicTabAdapter;
import flc.ast.adapter.VideoListAdapter;
import flc.ast.databinding.ActivityVideoListBinding;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class VideoListActivity extends BaseAc<ActivityVideoListBinding> {

    /**
     * Tab strip adapter; its selectedPosition records the current tab so backUpData can reload the
     * same tab afterwards.
     */
    private PicTabAdapter picTabAdapter;

    private VideoListAdapter videoListAdapter;
    /**
     * True when every listed item is checked; the next tvSelectAll click clears all when this is
     * true and checks all when it is false.
     */
    private boolean hasSelectAll;

    /**
     * Recomputes the select-all state after a single item toggles. hasUnselected is set when any
     * item is unchecked.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        int count = 0;
        // For example, 5 items with 3 checked give count 3 and hasUnselected true, so the label
        // shows 3 and the button stays unselected.
        for (SelectMediaEntity selectMediaEntity : videoListAdapter.getData()) {
            if (!selectMediaEntity.isChecked()) {
                hasUnselected = true;
            }

            if (selectMediaEntity.isChecked()) {
                count++;
            }
        }

        TextFormatter.setSelectCountText("全选（", count, "）", mDataBinding.tvSelectAll);
        if (hasUnselected) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Unchecks every item and redraws; an empty list skips the redraw. Called before switching
     * tabs so a selection made in one tab never carries into another.
     */
    private void clearSelect() {
        if (!CollectionUtils.isEmpty(videoListAdapter.getData())) {
            for (SelectMediaEntity selectMediaEntity : videoListAdapter.getData()) {
                if (selectMediaEntity.isChecked()) {
                    selectMediaEntity.setChecked(false);
                }
            }
            videoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops at the first checked item; true means at least one video is chosen for backup.
     */
    private boolean hasSelectFile() {
        boolean hasSelect = false;
        for (SelectMediaEntity selectMediaEntity : videoListAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                hasSelect = true;
                break;
            }
        }
        return hasSelect;
    }

    /**
     * Resets the select-all state and label before loading, since the new tab's items start
     * unchecked. Position 0 lists all videos, 1 those without a backup record and 2 those with
     * one; any other position only resets the selection.
     */
    private void changeTab(int position) {
        clearSelect();
        hasSelectAll = false;
        mDataBinding.tvSelectAll.setSelected(false);
        mDataBinding.tvSelectAll.setText(getString(R.string.select_all_plain));
        switch (position) {
            case 0:
                loadVideoData();
                break;
            case 1:
                getNotBackupData();
                break;
            case 2:
                getBackupData();
                break;
        }
    }

    /**
     * Cache of every video found; loadVideoData starts a background load only while it is empty,
     * and both filtered tabs show tvEmpty until it has items.
     */
    private List<SelectMediaEntity> videoList = new ArrayList<>();

    /**
     * These static accessors expose the private list, the adapter and hasExist to code that holds
     * only an activity reference.
     */
    public static List<SelectMediaEntity> getVideoList(VideoListActivity activity) {
        return activity.videoList;
    }

    public static VideoListAdapter getVideoListAdapter(VideoListActivity activity) {
        return activity.videoListAdapter;
    }

    public static boolean checkExist(VideoListActivity activity, String videoPath) {
        return activity.hasExist(videoPath);
    }

    /**
     * A video counts as backed up when some stored copy has its name (FileUtils.getFileName) and its content. An
     * empty table always returns false.
     */
    private boolean hasExist(String videoPath) {
        // Reads every record and compares file names first; because && short-circuits, the MD5 of
        // both files is computed only when the names match. backUpData calls this inside its
        // background work, once per checked item.
        List<VideoBean> videoBeanList = VideoDbHelper.getAll();
        if (!CollectionUtils.isEmpty(videoBeanList)) {
            for (VideoBean videoBean : videoBeanList) {
                if (FileUtils.getFileName(videoPath).equals(FileUtils.getFileName(videoBean.path))
                        && FileUtils.getFileMD5ToString(videoPath).equals(FileUtils.getFileMD5ToString(videoBean.path))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matching needs the full list from loadVideoData. While videoList is empty, tvEmpty is shown and
     * the grid rvList is hidden without attempting a match.
     */
    private void getBackupData() {
        if (!CollectionUtils.isEmpty(videoList)) {
            loadBackData();
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    private void getNotBackupData() {
        if (!CollectionUtils.isEmpty(videoList)) {
            loadNotBackData();
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the grid first so items from the previous tab are not shown while
     * VideoListBackedUpCallback runs behind the loading dialog.
     */
    private void loadBackData() {
        if (!CollectionUtils.isEmpty(videoListAdapter.getData())) {
            videoListAdapter.getData().clear();
        }
        showDialog(getString(R.string.loading_data));
        RxUtil.create(new VideoListBackedUpCallback(this));
    }

    /**
     * Same pattern as loadBackData, but with VideoListNotBackedUpCallback.
     */
    private void loadNotBackData() {
        if (!CollectionUtils.isEmpty(videoListAdapter.getData())) {
            videoListAdapter.getData().clear();
        }
        showDialog(getString(R.string.loading_data));
        RxUtil.create(new VideoListNotBackedUpCallback(this));
    }

    /**
     * Only checked items without a matching record are copied into "/backUpFolder" and, once
     * copied, recorded with the current time, so a second backup of the same video is skipped.
     */
    private void backUpData() {
        // The copies are made in the background, behind the loading dialog.
        showDialog(getString(R.string.loading_data));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Iterates the adapter's current items, so only videos listed in the active tab
                // can be backed up.
                for (SelectMediaEntity selectMediaEntity : videoListAdapter.getData()) {
                    if (selectMediaEntity.isChecked()) {
                        if (!hasExist(selectMediaEntity.getPath())) {
                            // The backup copy keeps the source file name;
                            // FileUtil.generateFilePathByName builds the target path from the
                            // folder name and that file name.
                            String filepath = FileUtil.generateFilePathByName("/backUpFolder", FileUtils.getFileName(selectMediaEntity.getPath()));
                            // A failed copy skips the insert, so no record points at a file that
                            // was never written.
                            if (!FileUtils.copy(selectMediaEntity.getPath(), filepath)) continue;
                            VideoBean videoBean = new VideoBean();
                            videoBean.path = filepath;
                            videoBean.createTime = System.currentTimeMillis();
                            VideoDbHelper.insert(videoBean);
                        }
                    }
                }
                // A single emission signals completion, however many items were copied or skipped.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean done) {
                dismissDialog();
                ToastUtils.showShort(R.string.backup_done);
                // Reloading the current tab clears the selection and refreshes the filtered lists
                // against the new records.
                changeTab(picTabAdapter.selectedPosition);
            }
        });
    }

    /**
     * Shows the cached list straight away when it has items; otherwise VideoListLoadCallback fills
     * it behind the loading dialog.
     */
    private void loadVideoData() {
        if (!CollectionUtils.isEmpty(videoListAdapter.getData())) {
            videoListAdapter.getData().clear();
        }
        if (!CollectionUtils.isEmpty(videoList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);

            mDataBinding.llBottom.setVisibility(View.VISIBLE);
            videoListAdapter.setList(videoList);
        } else {
            showDialog(getString(R.string.loading_data));
            RxUtil.create(new VideoListLoadCallback(this));
        }
    }

    /**
     * Gives every item the same checked state. When checking, the label becomes the prefix plus
     * the item count and ")"; for example, 6 items give the prefix followed by "6)". When
     * clearing, it returns to the plain text.
     */
    private void setSelectAll(boolean isSelect) {
        hasSelectAll = isSelect;
        mDataBinding.tvSelectAll.setSelected(isSelect);
        for (SelectMediaEntity selectMediaEntity : videoListAdapter.getData()) {
            selectMediaEntity.setChecked(isSelect);
        }
        videoListAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(isSelect ? getString(R.string.select_all_prefix) + videoListAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initData() {
        loadVideoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);

        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        picTabAdapter = new PicTabAdapter();
        mDataBinding.rvTab.setAdapter(picTabAdapter);
        picTabAdapter.setOnItemClickListener(this);
        // Tab titles come from R.array.tab_list2; their positions map to changeTab's cases 0 to 2.
        picTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.tab_list2)));

        // Pads the title bar by the status bar height so its content sits below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoListAdapter = new VideoListAdapter();
        mDataBinding.rvList.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof VideoListAdapter) {
            // Flips the tapped item and then recounts, so the select-all button turns selected
            // once the last unchecked item is checked.
            videoListAdapter.getItem(position).setChecked(!videoListAdapter.getItem(position).isChecked());
            videoListAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else if (adapter instanceof PicTabAdapter) {
            // selectedPosition is set before changeTab so the adapter highlights the tab and a
            // later backup reloads this tab.
            picTabAdapter.selectedPosition = position;
            picTabAdapter.notifyDataSetChanged();
            changeTab(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // Backup needs at least one checked item; otherwise only a toast is shown.
                if (hasSelectFile()) {
                    backUpData();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
                break;
            case R.id.tvSelectAll:
                // With an empty list ToastUtils.showShort is called instead of toggling, so hasSelectAll is left
                // unchanged.
                if (!CollectionUtils.isEmpty(videoListAdapter.getData())) {
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }

                break;

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }
}
