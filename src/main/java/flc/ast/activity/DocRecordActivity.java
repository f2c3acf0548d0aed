/*
 * Shows the saved backup records from DocDbHelper and lets the user restore or delete them, with
 * an edit mode that turns on multi-select. Outside edit mode, a click whose view is tvResume opens
 * a confirm popup built with ResumeConfirmListener; in edit mode, taps toggle selection and
 * orSelectAll recounts. Restoring copies each file of a record into the public Downloads folder
 * under its own file name. Deleting removes each selected record's files and then its database
 * rows, after a confirm popup built with CallbackHandler. The static helpers let such listeners
 * reach the adapter and the private restore and delete methods, using only the activity.
 */
package flc.ast.activity;

import text.TextFormatter;

import listener.ResumeConfirmListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DocRecordAdapter;
import flc.ast.databinding.ActivityDocRecordBinding;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.core.CallbackHandler;

public class DocRecordActivity extends BaseAc<ActivityDocRecordBinding> {

    /**
     * Created in initView; its editMode flag decides how taps, the back button and the bottom bar
     * behave.
     */
    private DocRecordAdapter docRecordAdapter;
    /**
     * True only when every record is selected; read by the select-all click to choose which
     * direction to flip.
     */
    private boolean hasSelectAll;

    /**
     * Leaves edit mode: hides the bottom bar and the delete button, shows edit again and clears
     * every selection. The final setSelectAll(false) also resets the counter text to
     * no_select_all, which the loop above does not do on its own.
     */
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
            for (DocBean docBean : docRecordAdapter.getData()) {
                if (docBean.isSelected()) {
                    docBean.setSelected(false);
                }
            }
        }
        docRecordAdapter.editMode = false;
        docRecordAdapter.notifyDataSetChanged();
        setSelectAll(false);
    }

    /**
     * Enters edit mode and shows the bottom bar; records keep whatever selection they already
     * hold, which cancelEdit clears on exit.
     */
    private void clickEdit() {
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        docRecordAdapter.editMode = true;
        docRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes every file of each selected record, then removes all of those records from the
     * database in one call. The adapter list is not reloaded here; the screen is left through
     * onBackPressed, and cancelEdit then resets the edit state.
     */
    private void deleteSelectRecordData() {
        List<DocBean> deleteList = new ArrayList<>();
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (docBean.isSelected()) {
                deleteList.add(docBean);
                for (String filePath : docBean.docList) {
                    // The result of each delete is not checked, so a missing file does not stop
                    // the database delete.
                    FileUtils.delete(filePath);
                }
            }
        }
        DocDbHelper.delete(deleteList);
        ToastUtils.showShort(R.string.delete_success);
        onBackPressed();
        cancelEdit();
    }

    /**
     * Static accessor for code outside the class that holds only the activity.
     */
    public static DocRecordAdapter getDocRecordAdapter(DocRecordActivity activity) {
        return activity.docRecordAdapter;
    }

    /**
     * Lets code outside the class start the private bulk delete through an activity reference.
     */
    public static void runDeleteSelectRecordData(DocRecordActivity activity) {
        activity.deleteSelectRecordData();
    }

    private boolean hasSelectFile() {
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (docBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code outside the class restore a single record through an activity reference.
     */
    public static void resumeSingleData(DocRecordActivity activity, DocBean docBean) {
        activity.resumeSelectData(docBean);
    }

    /**
     * Recounts after one toggle. The counter uses the literal prefix, the count and the suffix,
     * and select-all turns on only when no record is unselected. An empty list therefore counts as
     * all selected.
     */
    private void orSelectAll() {
        int selectCount = 0;
        boolean hasUnSelect = false;
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (!docBean.isSelected()) {
                hasUnSelect = true;
            }
            if (docBean.isSelected()) {
                selectCount++;
            }
        }
        TextFormatter.setSelectCountText("全选（", selectCount, "）", mDataBinding.tvSelectAll);
        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Copies one record's files into Downloads under their own names; the copy results are not
     * checked before the success toast.
     */
    private void resumeSelectData(DocBean temp) {
        for (String filePath : temp.docList) {
            FileUtils
                    .copy(filePath, PathUtils.getExternalDownloadsPath() + "/" + FileUtils.getFileName(filePath));
        }
        ToastUtils.showShort(R.string.resume_success_hint);
    }

    /**
     * Restores every selected record in the same way, then leaves the screen.
     */
    private void resumeSelectDataList() {
        for (DocBean docBean : docRecordAdapter.getData()) {
            if (docBean.isSelected()) {
                for (String filePath : docBean.docList) {
                    FileUtils.copy(filePath,
                            PathUtils.getExternalDownloadsPath() + "/" + FileUtils.getFileName(filePath));
                }
            }
        }
        ToastUtils.showShort(R.string.resume_success_hint);
        onBackPressed();
    }

    /**
     * Sets every record to one state; the text is select_all plus the record count and ")" when
     * selecting, or no_select_all when clearing.
     */
    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (DocBean docBean : docRecordAdapter.getData()) {
            docBean.setSelected(isSelectAll);
        }
        docRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll
                .setText(isSelectAll ? getString(R.string.select_all) + docRecordAdapter.getData().size() + ")" : getString(R.string.no_select_all));
    }

    /**
     * The confirm listener receives the tapped position, the number 5 and this activity.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.prompt), getString(R.string.resume_doc_hint),
                        new ResumeConfirmListener(position, 5, this)).show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_doc_record;
    }

    @Override
    public void initData() {
        // Loaded once; for example, 3 records make tvPermissionBackUp show 3 followed by the
        // a_count text, and an empty result shows not_got_hint with the empty view.
        List<DocBean> docBeanList = DocDbHelper.getAll();
        if (!CollectionUtils.isEmpty(docBeanList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            docRecordAdapter.setList(docBeanList);
            mDataBinding.tvPermissionBackUp.setText(docBeanList.size() + getString(R.string.a_count));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvPermissionBackUp.setText(R.string.not_got_hint);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        docRecordAdapter = new DocRecordAdapter();
        mDataBinding.rvList.setAdapter(docRecordAdapter);
        docRecordAdapter.setOnItemClickListener(this);
        // Registers tvResume as a child view so that its clicks reach the child click listener set
        // next.
        docRecordAdapter.addChildClickViewIds(R.id.tvResume);
        docRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat clicks before any routing happens.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // In edit mode, back first leaves edit mode instead of closing the screen.
            if (docRecordAdapter.editMode) {
                cancelEdit();
            } else {
                onBackPressed();
            }
        } else {
            // Every view other than back goes to the base class handling.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The nested checks route the clicks: tvDelete goes to the delete confirm, tvEdit to edit
        // mode, llResume to the bulk restore and tvSelectAll to the toggle. Each branch first
        // rejects an empty list with a hint.
        if (id != R.id.tvDelete) {
            if (id != R.id.tvEdit) {
                if (id == R.id.llResume) {
                    if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                        // Restore needs at least one selected record.
                        if (hasSelectFile()) {
                            resumeSelectDataList();
                        } else {
                            ToastUtils.showShort(R.string.select_file_hint);
                        }
                    } else {
                        ToastUtils.showShort(R.string.resume_not_file_hint);
                    }
                } else if (id == R.id.tvSelectAll) {
                    if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                        if (hasSelectAll) {
                            setSelectAll(false);
                        } else {
                            setSelectAll(true);
                        }
                    } else {
                        ToastUtils.showShort(R.string.not_file_hint);
                    }
                }
            } else {
                if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.resume_not_file_hint);
                }
            }
        } else {
            if (!CollectionUtils.isEmpty(docRecordAdapter.getData())) {
                if (hasSelectFile()) {
                    // Nothing is deleted until the user confirms; the dialog handler receives this
                    // activity and the number 9.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt),
                            getString(R.string.delete_doc_hint), new CallbackHandler(this, 9)).show();
                } else {
                    ToastUtils.showShort(R.string.select_file_record_hint);
                }
            } else {
                ToastUtils.showShort(getString(R.string.resume_not_file_hint));
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter instanceof DocRecordAdapter) {
            // In edit mode a tap toggles selection; otherwise only a click whose view is tvResume
            // does anything, and it opens the restore confirm.
            if (docRecordAdapter.editMode) {
                docRecordAdapter.getItem(position).setSelected(!docRecordAdapter.getItem(position).isSelected());
                docRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (v.getId() == R.id.tvResume) {
                    showResumeDataPopup(position);
                }
            }
        }
    }
}
