/*
 * Lists saved audio backup records from AudioDbHelper and lets the user restore or delete them.
 * Each AudioBean holds a list of file paths. Restoring copies each file to public storage with
 * FileP2pUtil, while deleting removes the files and then the database rows. An edit mode, entered
 * through clickEdit, shows the bottom bar and makes row taps toggle selection, and hasSelectAll
 * mirrors the select-all button through orSelectAll and setSelectAll. After a delete, cancelEdit
 * leaves edit mode and initData reloads the list.
 */
package flc.ast.fragment.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding>
{
    /**
     * True only while every row is selected. It decides whether the select-all button selects
     * every row or clears them.
     */
    private boolean hasSelectAll;
    private AudioRecordAdapter audioRecordAdapter;

    @Override
    public int onCreate() { return R.layout.fragment_audio; }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        audioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvList.setAdapter(audioRecordAdapter);
        // Row taps and taps on the tvResume child view both go to this fragment's callback, where
        // they are told apart by view id.
        audioRecordAdapter.setOnItemClickListener(this);
        audioRecordAdapter.addChildClickViewIds(R.id.tvResume);
        audioRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both branches pass the loaded list to the adapter, so an empty result also clears rows
        // left from an earlier load. With 4 records the header reads "4" followed by the
        // folder_has_audio text.
        List<AudioBean> allDbData = AudioDbHelper.getAll();
        if (!CollectionUtils.isEmpty(allDbData)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            audioRecordAdapter.setList(allDbData);
            mDataBinding.tvPermissionBackUp.setText(allDbData.size() + getString(R.string.folder_has_audio));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            audioRecordAdapter.setList(allDbData);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_audio_folder);
        }
    }

    /**
     * The position is captured now, but the record is looked up only when the user confirms, not
     * when the dialog opens.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.dialog_title),
                        getString(R.string.audio_reset_data_hint),
                        () -> resumeSelectData(audioRecordAdapter.getItem(position)))
                .show();
    }

    /**
     * The confirmation dialog appears only when the list has rows and at least one row is
     * selected. Otherwise a toast tells which of the two conditions failed.
     */
    public void clickDeleteFile() {
        if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext)
                        .asConfirm(
                                getString(R.string.dialog_title),
                                getString(R.string.audio_delete_hint),
                                () -> deleteSelectRecordData())
                        .show();
            } else {
                ToastUtils.showShort(R.string.please_select_file);
            }
        } else {
            ToastUtils.showShort(getString(R.string.tip_no_data));
        }
    }

    /**
     * Switches the adapter into selection mode and tells the parent through changeEdit. The parent
     * must be a RecordFragment or the cast throws. An empty list only shows a toast and stays out
     * of edit mode.
     */
    public void clickEdit() {
        if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            audioRecordAdapter.editMode = true;
            audioRecordAdapter.notifyDataSetChanged();
            ((RecordFragment) getParentFragment()).changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.tip_no_data);
        }
    }

    /**
     * Selections are cleared and edit mode is switched off before the parent is told.
     * setSelectAll(false) comes last so the button label returns to select_long even after
     * orSelectAll has written a count into it.
     */
    public void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
            for (AudioBean item : audioRecordAdapter.getData()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        audioRecordAdapter.editMode = false;
        audioRecordAdapter.notifyDataSetChanged();
        ((RecordFragment) getParentFragment()).changeEdit(false);
        setSelectAll(false);
    }

    /**
     * Recounts after a single toggle. For example, with 3 rows and 2 selected the label shows 2
     * and hasSelectAll becomes false. Selecting the third gives 3 and true, so the next button tap
     * clears all rows.
     */
    private void orSelectAll() {
        boolean isAllSelected = true;
        int selectNum = 0;
        for (AudioBean item : audioRecordAdapter.getData()) {
            if (!item.isSelected()) {
                isAllSelected = false;
            }
            if (item.isSelected()) {
                selectNum++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + selectNum + "）");
        if (!isAllSelected) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Stops at the first selected row. An empty list gives false.
     */
    private boolean hasSelectFile() {
        boolean res = false;
        for (AudioBean item : audioRecordAdapter.getData()) {
            if (item.isSelected()) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Applies one state to every row. When selecting, the label is cancel_long followed by the row
     * count and a closing bracket, so 5 rows give cancel_long + "5)". When clearing, the label is
     * select_long.
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(hasSelectAll);
        for (AudioBean item : audioRecordAdapter.getData()) {
            item.setSelected(hasSelectAll);
        }
        audioRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(hasSelectAll ? getString(R.string.cancel_long) + audioRecordAdapter.getData().size() + ")" : getString(R.string.select_long));
    }

    /**
     * Copies every file of each selected record. The records are neither removed nor deselected
     * afterwards, and the success toast shows once after all copies.
     */
    private void resumeSelectDataList() {
        for (AudioBean item : audioRecordAdapter.getData()) {
            if (item.isSelected()) {
                for (String file : item.audioList) {
                    FileP2pUtil.copyPrivateAudioToPublic(mContext, file);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_data_success);
    }

    private void resumeSelectData(AudioBean item) {
        for (String file : item.audioList) {
            FileP2pUtil.copyPrivateAudioToPublic(mContext, file);
        }
        ToastUtils.showShort(R.string.resume_data_success);
    }

    /**
     * Files are deleted on disk before their database rows are removed. cancelEdit runs while the
     * adapter still holds the old list, and then initData replaces that list with the reloaded
     * records.
     */
    private void deleteSelectRecordData() {
        List<AudioBean> allDbData = new ArrayList<>();
        List<AudioBean> selectList = new ArrayList<>();
        for (AudioBean item : audioRecordAdapter.getData()) {
            if (item.isSelected()) {
                selectList.add(item);
                for (String file : item.audioList) {
                    FileUtils.delete(file);
                }
            }
        }

        allDbData.addAll(selectList);
        AudioDbHelper.delete(allDbData);
        ToastUtils.showShort(R.string.delete_data_success);
        cancelEdit();
        initData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llResume:
                // Restoring needs rows and at least one selection, and each missing condition gets
                // its own toast.
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        resumeSelectDataList();
                    } else {
                        ToastUtils.showShort(R.string.tip_no_select_resume);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.tip_no_data));
                }
                break;
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.tip_no_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(audioRecordAdapter.getData())) {
                    // Toggles according to hasSelectAll. If the user has selected every row one by
                    // one, orSelectAll has set it true, so this tap clears them all.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.tip_no_data_select);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AudioRecordAdapter) {
            // In edit mode any tap flips that row's selection and refreshes the label. Outside
            // edit mode only a tap on the tvResume view opens the restore dialog.
            if (audioRecordAdapter.editMode) {
                audioRecordAdapter.getItem(position).setSelected(!audioRecordAdapter.getItem(position).isSelected());
                audioRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (view.getId() == R.id.tvResume) {
                    showResumeDataPopup(position);
                }
            }
        }
    }

    /**
     * Reloads the list through initData. It does not call cancelEdit, so edit mode is left as it
     * is.
     */
    public void refreshData() {
        initData();
    }

}
