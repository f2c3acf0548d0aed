/*
 * Shows saved document backups from DocDbHelper, where each entry holds a list of file paths, and
 * lets the user copy them into the external Downloads folder or delete them. The selection and
 * edit-mode flow is the same as in the contact record screen: initView creates the adapter,
 * initData fills it, and clickEdit enables tap-to-select. Select-all, restore and delete then work
 * on the selected flags, and cancelEdit resets them and notifies the parent RecordFragment.
 * Deleting removes both the files on disk and the database rows.
 */
package flc.ast.fragment.manager;

import listener.ResumeConfirmListener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.DocRecordAdapter;
import flc.ast.databinding.FragmentDocBinding;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class DocFragment extends BaseNoModelFragment<FragmentDocBinding> {

    private DocRecordAdapter docRecordAdapter;
    /**
     * True only while every row is selected. setSelectAll and orSelectAll keep it in step with
     * tvSelectAll's selected state, and a tvSelectAll click reads it to choose between select-all
     * and clear-all.
     */
    private boolean hasSelectAll;

    /**
     * Deletes each file path of every selected entry from storage first, then the database rows,
     * then leaves edit mode and reloads. Two selected entries holding 3 and 1 paths delete 4 files
     * and 2 rows.
     */
    private void deleteSelectRecordData() {
        List<DocBean> selectList = new ArrayList<>();
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (docBean.isSelected()) {
                selectList.add(docBean);
                for (String docPath : docBean.docList) {
                    FileUtils.delete(docPath);
                }
            }
        }
        DocDbHelper.delete(selectList);
        ToastUtils.showShort(R.string.delete_success);
        cancelEdit();
        initData();
    }

    /**
     * Static accessors give outside callbacks, such as the confirm listeners built with this
     * fragment, access to the private adapter and the private delete and restore steps.
     */
    public static DocRecordAdapter getDocRecordAdapter(DocFragment fragment) {
        return fragment.docRecordAdapter;
    }

    public static void confirmDeleteSelectRecords(DocFragment fragment) {
        fragment.deleteSelectRecordData();
    }

    /**
     * Returns at the first selected row. An empty list gives false, which blocks delete and
     * restore.
     */
    private boolean hasSelectFile() {
        for (DocBean recordBean : docRecordAdapter.getData()) {
            if (recordBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public static void resumeSelectedBean(DocFragment fragment, DocBean recordBean) {
        fragment.resumeSelectData(recordBean);
    }

    /**
     * hasUnSelect turns true once any row is unselected, so hasSelectAll ends true only when all rows
     * are selected. An empty list counts as all selected. Example: 3 of 4 selected gives count 3
     * and hasSelectAll false.
     */
    private void orSelectAll() {
        boolean hasUnSelect = false;
        int count = 0;
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (!docBean.isSelected()) {
                hasUnSelect = true;
            }
            if (docBean.isSelected()) {
                count++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + count + "）");
        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * For each path, the destination is PathUtils.getExternalDownloadsPath(), a slash, then
     * FileUtils.getFileName of that path. The toast shows even when docList is empty.
     */
    private void resumeSelectData(DocBean docBean) {
        for (String src : docBean.docList) {
            FileUtils.copy(src,PathUtils.getExternalDownloadsPath()+"/"+FileUtils.getFileName(src));
        }
        ToastUtils.showShort(R.string.resume_doc_success);
    }

    /**
     * Copies every path of every selected entry to Downloads using the same naming as
     * resumeSelectData. A single toast follows the whole batch.
     */
    private void resumeSelectDataList() {
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (docBean.isSelected()) {
                for (String docPath : docBean.docList) {
                    FileUtils.copy(docPath,PathUtils.getExternalDownloadsPath()+"/"+FileUtils.getFileName(docPath));
                }
            }
        }
        ToastUtils.showShort(R.string.resume_doc_success);
    }

    /**
     * Applies one value to every row and to the flag. With 5 rows and select true, the label
     * becomes the all_select_count text followed by "5)".
     */
    private void setSelectAll(boolean select) {
        hasSelectAll = select;
        mDataBinding.tvSelectAll.setSelected(select);
        for (DocBean docBean : docRecordAdapter.getData()) {
            docBean.setSelected(select);
        }
        docRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(select ? getString(R.string.all_select_count) + docRecordAdapter.getData().size() + ")" : getString(R.string.all_select));
    }

    /**
     * Opens a confirm dialog for the row at position. The ResumeConfirmListener gets the position,
     * this fragment and the value 10.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.remind), getString(R.string.resume_doc_mignt), new ResumeConfirmListener(position, 10, this)).show();
    }

    /**
     * The parent must be a RecordFragment. After this, no row is selected, the adapter is out of
     * edit mode and the bottom bar is hidden.
     */
    public void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
            for (DocBean docBean : docRecordAdapter.getData()) {
                if (docBean.isSelected()) {
                    docBean.setSelected(false);
                }
            }
        }
        docRecordAdapter.editMode = false;
        docRecordAdapter.notifyDataSetChanged();
        ((RecordFragment) getParentFragment()).changeEdit(false);
        setSelectAll(false);
    }

    /**
     * An empty list shows no_audio, rows with no selection show select_file_tips, and otherwise a
     * confirm dialog is opened with this fragment.
     */
    public void clickDeleteFile() {
        if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.remind), getString(R.string.delete_audio_content), new CallbackAdapter(this, 14)).show();
            } else {
                ToastUtils.showShort(R.string.select_file_tips);
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_audio));
        }
    }

    /**
     * Turns on edit mode only when there are rows. It shows the bottom bar and tells the parent
     * RecordFragment.
     */
    public void clickEdit() {
        if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            docRecordAdapter.editMode = true;
            docRecordAdapter.notifyDataSetChanged();
            ((RecordFragment) getParentFragment()).changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.no_audio);
        }
    }

    /**
     * tvPermissionBackUp shows the file-record count followed by the files text, or the no_du_audio text when the
     * database returns nothing.
     */
    @Override
    public void initData() {
        List<DocBean> duDocBeans = DocDbHelper.getAll();
        if (!CollectionUtils.isEmpty(duDocBeans)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            docRecordAdapter.setList(duDocBeans);
            mDataBinding.tvPermissionBackUp.setText(duDocBeans.size() + getString(R.string.files));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            docRecordAdapter.setList(duDocBeans);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_du_audio);
        }
    }

    @Override
    public void initView() {
        // The adapter is created here, so initData and all handlers depend on this running first.
        // Row taps, tvResume child taps, and tvSelectAll and llResume clicks go to this fragment.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        docRecordAdapter = new DocRecordAdapter();
        mDataBinding.rvList.setAdapter(docRecordAdapter);
        docRecordAdapter.setOnItemClickListener(this);
        docRecordAdapter.addChildClickViewIds(R.id.tvResume);
        docRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    /**
     * Dispatches by view id, and each branch shows a toast instead of acting when there are no
     * rows. Unlike the call-log restore, copying to Downloads here is not gated by a runtime
     * permission check.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_audio);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                    // A full selection clears everything, and any partial or empty selection
                    // becomes all selected.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_people_data);
                }
                break;
            case R.id.llResume:
                if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        resumeSelectDataList();
                    } else {
                        ToastUtils.showShort(R.string.select_file_resume_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_audio);
                }
                break;
        }
    }

    /**
     * In edit mode a tap flips that row's selection and recounts through orSelectAll. Otherwise
     * only a tvResume tap leads anywhere, opening the restore dialog.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocRecordAdapter) {
            if (docRecordAdapter.editMode) {
                docRecordAdapter.getItem(position).setSelected(!docRecordAdapter.getItem(position).isSelected());
                docRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                switch (view.getId()) {
                    case R.id.tvResume:
                        showResumeDataPopup(position);
                        break;
                }
            }
        }
    }

    /**
     * Reloads from the database through initData.
     */
    public void refreshData() {
        initData();
    }

    /**
     * Returns the layout this fragment's binding is inflated from.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_doc;
    }
}
