/*
 * Loads the phone's audio into AudioListAdapter through AudioListLoadCallback on RxUtil. The user
 * can tick items one by one or all at once, and on save each ticked file is copied for backup and
 * the copies are recorded through AudioDbHelper. Selection lives in each AudioBean's selected
 * flag, and hasSelectAll and the tvSelectAll label are kept in step with those flags after each
 * change.
 */
package flc.ast.activity;

import text.TextFormatter;

import app.backup.AudioListLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioListAdapter;
import flc.ast.databinding.ActivityAudioListBinding;
import flc.ast.db.AudioDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Lists the phone's audio files so the user can pick some and back them up: the picked files are
 * copied under "/backUpFolder" and saved as one audio backup record.
 */
public class AudioListActivity extends BaseAc<ActivityAudioListBinding> {

    private AudioListAdapter audioListAdapter;
    /**
     * True when no item in the adapter is unselected; it decides which way the select-all button
     * switches.
     */
    private boolean hasSelectAll;

    private void backUpData() {
        List<String> fileList = new ArrayList<>();
        for (AudioBean audioBean : audioListAdapter.getData()) {
            if (audioBean.isSelected()) {
                // Each copy gets a path from FileUtil.generateFilePath for the backup folder,
                // ending in a dot plus the source's extension, so an mp3 source gives an mp3 copy.
                String path = FileUtil.generateFilePath("/backUpFolder", "." + FileUtils.getFileExtension(audioBean.getPath()));
                // Only paths whose copy succeeded are kept, so the record lists the copies that
                // exist.
                if (FileUtils.copy(audioBean.getPath(), path)) fileList.add(path);
            }
        }
        flc.ast.db.AudioBean record = new flc.ast.db.AudioBean();
        // The title is the number of copied files followed by the unit string, so 3 copies give 3
        // plus that unit.
        record.title = fileList.size() + getString(R.string.a_unit);
        record.createTime = System.currentTimeMillis();
        record.audioList = fileList;
        AudioDbHelper.insert(record);
        ToastUtils.showShort(R.string.backup_success);
        onBackPressed();
    }

    private void hasSelectAll() {
        int selectCount = 0;
        boolean hasUnselected = false;
        for (AudioBean audioBean : audioListAdapter.getData()) {
            if (audioBean.isSelected()) {
                selectCount++;
            } else {
                hasUnselected = true;
            }
        }
        TextFormatter.setSelectCountText("全选（", selectCount, "）", mDataBinding.tvSelectAll);
        // With an empty list nothing is unselected, so this becomes true. With 3 items and 2
        // ticked it is false, and the label shows 2.
        hasSelectAll = !hasUnselected;
        mDataBinding.tvSelectAll.setSelected(hasSelectAll);
    }

    private boolean hasSelectFile() {
        for (AudioBean audioBean : audioListAdapter.getData()) {
            if (audioBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (AudioBean audioBean : audioListAdapter.getData()) {
            audioBean.setSelected(isSelectAll);
        }
        audioListAdapter.notifyDataSetChanged();
        // The label shows the total count when all items are ticked, and the plain unselected text
        // otherwise.
        mDataBinding.tvSelectAll.setText(isSelectAll ? getString(R.string.select_all) + audioListAdapter.getData().size() + ")" : getString(R.string.no_select_all));
    }

    /**
     * Lets AudioListLoadCallback reach the private adapter to fill it.
     */
    public static AudioListAdapter getAudioListAdapter(AudioListActivity activity) {
        return activity.audioListAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_list;
    }

    @Override
    public void initData() {
        RxUtil.create(new AudioListLoadCallback(this));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // Pads the title bar down by the status bar height so that it sits below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        audioListAdapter = new AudioListAdapter();
        mDataBinding.rvList.setAdapter(audioListAdapter);
        audioListAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSave) {
            // Saving needs at least one ticked item; otherwise only a hint is shown.
            if (hasSelectFile()) {
                backUpData();
            } else {
                ToastUtils.showShort(R.string.select_file_hint);
            }
        } else if (id == R.id.tvSelectAll) {
            // Select-all switches only a non-empty list; an empty list shows a hint instead.
            if (!CollectionUtils.isEmpty(audioListAdapter.getData())) {
                setSelectAll(!hasSelectAll);
            } else {
                ToastUtils.showShort(R.string.not_file_hint);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter instanceof AudioListAdapter) {
            // Flips the tapped item's flag, redraws the list, then recounts so that the label and
            // hasSelectAll follow the change.
            audioListAdapter.getItem(position).setSelected(!audioListAdapter.getItem(position).isSelected());
            audioListAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
