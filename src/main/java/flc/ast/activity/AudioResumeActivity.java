/*
 * Shows every stored AudioBean with no separate edit mode, so each row tap toggles that row's
 * selection. A select-all button, the restore bar and a delete button act on the selected rows.
 * The name hasSelectAll belongs both to the field that mirrors a full selection and to the method
 * that recounts it. Restore copies each selected bean's audio paths with FileP2pUtil and closes
 * the screen. Delete removes the files and records, then reloads from AudioDbHelper and stays
 * open.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioResumeAdapter;
import flc.ast.databinding.ActivityAudioResumeBinding;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AudioResumeActivity extends BaseAc<ActivityAudioResumeBinding> {

    /**
     * Mirrors whether every row is selected; initView resets it, setSelectAll sets it, and the
     * hasSelectAll() method recomputes it.
     */
    private boolean hasSelectAll;
    private AudioResumeAdapter audioResumeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_resume;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        audioResumeAdapter = new AudioResumeAdapter();
        mDataBinding.rvList.setAdapter(audioResumeAdapter);
        // Only item clicks are registered; no child view ids are added, so every row tap takes the
        // same path.
        audioResumeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAudioRecordData();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks are ignored, and back always closes the screen because there is no
        // edit mode to leave.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llResume:
                // Restore and delete check only that some row is selected. An empty list has none,
                // so it gets the same toast as an empty selection.
                if (hasSelectFile()) {
                    resumeSelectData();
                } else {
                    ToastUtils.showShort(R.string.at_least_one_resume);
                }
                break;
            case R.id.tvDelete:
                if (hasSelectFile()) {
                    // Files are removed only after the user confirms in the dialog.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.tips), getString(R.string.delete_files_tips)
                        , () -> deleteSelectRecordData()).show();
                } else {
                    ToastUtils.showShort(R.string.at_least_one_delete);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(audioResumeAdapter.getData())) {
                    // Toggles between a full selection and none, based on the current value of the
                    // field.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.folder_empty_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AudioResumeAdapter) {
            // Flips the tapped row and redraws, then recounts so the label and the field follow
            // the change.
            audioResumeAdapter.getItem(position).setSelected(!audioResumeAdapter.getItem(position).isSelected());
            audioResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }

    /**
     * Gives every row the same state, then recounts the label as a row tap does.
     */
    private void setSelectAll(boolean hasSelect) {
        this.hasSelectAll = hasSelect;
        mDataBinding.tvSelectAll.setSelected(hasSelect);
        for (AudioBean audioBean : audioResumeAdapter.getData()) {
            audioBean.setSelected(hasSelect);
        }
        audioResumeAdapter.notifyDataSetChanged();
        hasSelectAll();
    }

    /**
     * Reloads from the database. When nothing is stored, the list views are hidden and the adapter
     * is emptied.
     */
    private void getAudioRecordData() {
        List<AudioBean> audios = AudioDbHelper.getAll();
        if (!CollectionUtils.isEmpty(audios)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            audioResumeAdapter.setList(audios);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            audioResumeAdapter.setList(audios);
        }
    }

    /**
     * Counts the selected rows into the label and sets the field only when no row is unselected.
     * For example, 4 of 4 selected shows 4 and selects the button. An empty list shows 0 and also
     * counts as all selected.
     */
    private void hasSelectAll() {
        boolean isSelectAll = true;
        int selectSize = 0;
        for (AudioBean audioBean : audioResumeAdapter.getData()) {
            if (!audioBean.isSelected()) {
                isSelectAll = false;
            }
            if (audioBean.isSelected()) {
                selectSize++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + selectSize + "）");
        if (isSelectAll) {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        } else {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        }
    }

    // 是否有选择的文件
    private boolean hasSelectFile() {
        boolean hasSelect = false;
        for (AudioBean audioBean : audioResumeAdapter.getData()) {
            if (audioBean.isSelected()) {
                hasSelect = true;
                break;
            }
        }
        return hasSelect;
    }

    private void resumeSelectData() {
        // Copies every path of every selected bean, then closes the screen without clearing the
        // selection.
        for (AudioBean audioBean : audioResumeAdapter.getData()) {
            if (audioBean.isSelected()) {
                List<String> audiosList = audioBean.audioList;
                for (String filePath : audiosList) {
                    FileP2pUtil.copyPrivateAudioToPublic(mContext, filePath);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_success);
        onBackPressed();
    }

    private void deleteSelectRecordData() {
        // Files are deleted first, then all the collected beans go to AudioDbHelper.delete
        // together.
        List<AudioBean> deleteList = new ArrayList<>();
        for (AudioBean audioBean : audioResumeAdapter.getData()) {
            if (audioBean.isSelected()) {
                deleteList.add(audioBean);
                List<String> audiosList = audioBean.audioList;
                for (String filePath : audiosList) {
                    FileUtils.delete(filePath);
                }
            }
        }
        AudioDbHelper.delete(deleteList);
        ToastUtils.showShort(R.string.delete_success);
        // Reloading replaces the adapter's rows with the database contents, and the recount then
        // runs on those reloaded rows to refresh the label and the field.
        getAudioRecordData();
        hasSelectAll();
    }

}
