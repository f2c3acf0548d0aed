/*
 * Lists the stored AudioBean records from AudioDbHelper and lets the user restore or delete their
 * audio files. initView wires the adapter and each clickable view back to this activity, and
 * initData either fills the list or shows an empty state. An edit mode, held in the adapter's
 * editMode flag, turns row taps into selection toggles and shows the bottom bar and the delete
 * button. The hasSelectAll field mirrors whether every row is selected and drives the select-all
 * label. Restore copies each selected bean's audioList paths with FileP2pUtil, while delete
 * removes those files and their records.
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
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.ActivityAudioRecordBinding;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AudioRecordActivity extends BaseAc<ActivityAudioRecordBinding> {

    /**
     * True only while every row is selected. setSelectAll sets it, orSelectAll recomputes it, and
     * the select-all button reads it to choose the next state.
     */
    private boolean hasSelectAll;
    private AudioRecordAdapter audioRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        // Pushes the title bar down by the measured status bar height so its content sits below
        // the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        audioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvList.setAdapter(audioRecordAdapter);
        // Rows and the tvResume child view both report to this activity. onItemClickCallback tells
        // them apart by edit mode and by view id.
        audioRecordAdapter.setOnItemClickListener(this);
        audioRecordAdapter.addChildClickViewIds(R.id.tvResume);
        audioRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<AudioBean> audios = AudioDbHelper.getAll();
        // When there are records, the label shows their count followed by the audio_file string;
        // for example, 4 records gives "4" plus that text.
        if (!CollectionUtils.isEmpty(audios)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            audioRecordAdapter.setList(audios);
            mDataBinding.tvPermissionBackUp.setText(audios.size() + getString(R.string.audio_file));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_data_yet);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil flags as too quick are dropped before any routing.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // Back leaves edit mode first, so one press clears the selection and a second press
            // closes the screen.
            if (audioRecordAdapter.editMode) {
                cancelEdit();
            } else {
                onBackPressed();
            }
        } else {
            // Every other view is handed to BaseAc's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llResume:
                // Restore and delete both check for an empty list first and then for at least one
                // selected row, with a different toast for each failure.
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        resumeSelectDataList();
                    } else {
                        ToastUtils.showShort(R.string.at_least_one_resume);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.folder_empty));
                }
                break;
            case R.id.tvDelete:
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // Files are deleted only when the confirm dialog's callback runs.
                        new XPopup.Builder(mContext).asConfirm(getString(R.string.tips), getString(R.string.delete_files_tips)
                            , () -> deleteSelectRecordData()).show();
                    } else {
                        ToastUtils.showShort(R.string.at_least_one_delete);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.folder_empty));
                }
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.folder_empty);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    // Toggles the selection: a full selection is cleared, and anything less
                    // becomes a full selection.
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
        if (adapter instanceof AudioRecordAdapter) {
            // In edit mode a tap flips the row's selected flag and redraws the list, then
            // orSelectAll recounts the label and hasSelectAll.
            if (audioRecordAdapter.editMode) {
                audioRecordAdapter.getItem(position).setSelected(!audioRecordAdapter.getItem(position).isSelected());
                audioRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else if (view.getId() == R.id.tvResume) {
                showResumeDataPopup(position);
            }
        }
    }

    /**
     * Enters edit mode; notifyDataSetChanged rebinds the rows after editMode changes.
     */
    private void clickEdit() {
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        audioRecordAdapter.editMode = true;
        audioRecordAdapter.notifyDataSetChanged();
    }

    /**
     * The lambda looks up the bean at postion when the user confirms, not when the dialog opens.
     */
    private void showResumeDataPopup(int postion) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.tips), getString(R.string.resume_tips)
            , () -> resumeSelectData(audioRecordAdapter.getData().get(postion))).show();
    }

    /**
     * Leaves edit mode and clears each row's flag. The closing setSelectAll(false) clears them
     * again and resets the label to the plain select_all string.
     */
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
            for (AudioBean audioBean : audioRecordAdapter.getData()) {
                if (audioBean.isSelected()) {
                    audioBean.setSelected(false);
                }
            }
        }
        audioRecordAdapter.editMode = false;
        audioRecordAdapter.notifyDataSetChanged();
        setSelectAll(false);
    }

    /**
     * Gives every row and the button one state. When selecting, the label is deselect_all_f plus
     * the row count and ")"; for example, 5 rows gives that text followed by "5)".
     */
    private void setSelectAll(boolean hasSelect) {
        this.hasSelectAll = hasSelect;
        mDataBinding.tvSelectAll.setSelected(hasSelect);
        for (AudioBean audioBean : audioRecordAdapter.getData()) {
            audioBean.setSelected(hasSelect);
        }
        audioRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(hasSelect ? getString(R.string.deselect_all_f) + audioRecordAdapter.getData().size() + ")" :
            getString(R.string.select_all));
    }

    // 是否有选择的文件
    private boolean hasSelectFile() {
        boolean hasSelect = false;
        for (AudioBean audioBean : audioRecordAdapter.getData()) {
            if (audioBean.isSelected()) {
                hasSelect = true;
                break;
            }
        }
        return hasSelect;
    }

    // 批量恢复
    private void resumeSelectDataList() {
        // Copies each path of each selected bean, shows the success toast without checking the
        // copy results, then closes the screen.
        for (AudioBean audioBean : audioRecordAdapter.getData()) {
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

    /**
     * Restores one bean's files and leaves selection, edit mode and the screen unchanged.
     */
    private void resumeSelectData(AudioBean audioBean) {
        List<String> audiosList = audioBean.audioList;
        for (String filePath : audiosList) {
            FileP2pUtil.copyPrivateAudioToPublic(mContext, filePath);
        }
        ToastUtils.showShort(R.string.resume_success);
    }

    private void deleteSelectRecordData() {
        // Deletes the files of every selected bean, then hands all the collected beans to
        // AudioDbHelper.delete in one call.
        List<AudioBean> deleteList = new ArrayList<>();
        for (AudioBean audioBean : audioRecordAdapter.getData()) {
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
        // The screen is closed first, then cancelEdit resets edit mode and the selection on the
        // adapter.
        onBackPressed();
        cancelEdit();
    }

    /**
     * Walks the rows once: any unselected row makes isSelectAll false, and each selected row adds
     * to the count in the label. With 3 rows and 2 selected, the label counts 2 and hasSelectAll
     * becomes false. An empty list leaves isSelectAll true.
     */
    private void orSelectAll() {
        boolean isSelectAll = true;
        int selectSize = 0;
        for (AudioBean audioBean : audioRecordAdapter.getData()) {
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

}
