/*
 * Lists the backup records for restoring, with selection always available rather than behind an
 * edit mode. getDocRecordData loads every DocBean from DocDbHelper and switches between the empty
 * view and the list with its bottom bar. Item taps and select-all change the selection, and
 * hasSelectAll() keeps the counter text and the select-all state in step. Restore copies the
 * selected records' files into the public Downloads folder and closes the screen. Delete, after a
 * confirm popup built with CallbackAdapter, removes the files and database rows, then reloads the
 * list and recounts while the screen stays open.
 */
package flc.ast.activity;

import text.TextFormatter;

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
import flc.ast.adapter.DocResumeAdapter;
import flc.ast.databinding.ActivityDocResumeBinding;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.callback.CallbackAdapter;

public class DocResumeActivity extends BaseAc<ActivityDocResumeBinding> {

    /**
     * Created in initView before initData loads the records into it.
     */
    private DocResumeAdapter docResumeAdapter;
    /**
     * Mirrors whether every record is selected; the select-all click reads it to decide which way
     * to flip.
     */
    private boolean hasSelectAll;

    /**
     * Deletes every file of each selected record and then their database rows. Unlike the record
     * screen, this one stays open: it reloads from the database and recounts from the fresh list.
     */
    private void deleteSelectRecordData() {
        List<DocBean> deleteList = new ArrayList<>();
        for (DocBean docBean : docResumeAdapter.getData()) {
            if (docBean.isSelected()) {
                deleteList.add(docBean);
                for (String filePath : docBean.docList) {
                    FileUtils.delete(filePath);
                }
            }
        }
        DocDbHelper.delete(deleteList);
        ToastUtils.showShort(R.string.delete_success);
        getDocRecordData();
        // The recount runs after the reload; if every record was deleted, the empty list counts as
        // all selected.
        hasSelectAll();
    }

    /**
     * Lets code outside the class run the private delete through an activity reference.
     */
    public static void runDeleteSelectRecordData(DocResumeActivity activity) {
        activity.deleteSelectRecordData();
    }

    /**
     * Reloads every record from the database and swaps which views are visible. Both branches
     * call setList, so an empty database also empties the adapter.
     */
    private void getDocRecordData() {
        List<DocBean> docBeanList = DocDbHelper.getAll();
        if (!CollectionUtils.isEmpty(docBeanList)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            docResumeAdapter.setList(docBeanList);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            docResumeAdapter.setList(docBeanList);
        }
    }

    /**
     * Builds the counter from the literal prefix, the count and the suffix; select-all turns on
     * only when no record is unselected, so 3 of 3 turns it on and 2 of 3 turns it off.
     */
    private void hasSelectAll() {
        int selectCount = 0;
        boolean hasUnSelect = false;
        for (DocBean docBean : docResumeAdapter.getData()) {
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
     * Returns on the first selected record and gives false for an empty list.
     */
    private boolean hasSelectFile() {
        for (DocBean docBean : docResumeAdapter.getData()) {
            if (docBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies each file of every selected record into Downloads under its own name; the copy
     * results are not checked before the toast, and then the screen closes.
     */
    private void resumeSelectData() {
        for (DocBean docBean : docResumeAdapter.getData()) {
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
     * Sets every record to one state and keeps hasSelectAll and the counter text in step.
     */
    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (DocBean docBean : docResumeAdapter.getData()) {
            docBean.setSelected(isSelectAll);
        }
        docResumeAdapter.notifyDataSetChanged();
        // The recount rebuilds the counter text, so this screen shows a count in both directions,
        // for example 0 after clearing 4 records and 4 after selecting them.
        hasSelectAll();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_doc_resume;
    }

    @Override
    public void initData() {
        getDocRecordData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        docResumeAdapter = new DocResumeAdapter();
        mDataBinding.rvList.setAdapter(docResumeAdapter);
        docResumeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat clicks; back closes the screen, and every other view goes to the base
        // class handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // tvDelete asks for confirmation, llResume restores and tvSelectAll toggles. Delete and
        // restore check only for a selection, which is already false on an empty list.
        if (id != R.id.tvDelete) {
            if (id != R.id.llResume) {
                if (id == R.id.tvSelectAll) {
                    if (!CollectionUtils.isEmpty(docResumeAdapter.getData())) {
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
                if (hasSelectFile()) {
                    resumeSelectData();
                } else {
                    ToastUtils.showShort(R.string.select_file_hint);
                }
            }
        } else {
            if (hasSelectFile()) {
                // The confirm listener receives this activity and the number 7.
                new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt),
                        getString(R.string.delete_doc_hint), new CallbackAdapter(this, 7)).show();
            } else {
                ToastUtils.showShort(R.string.select_file_record_hint);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter instanceof DocResumeAdapter) {
            // Toggles the tapped record, redraws the list, then recounts.
            docResumeAdapter.getItem(position).setSelected(!docResumeAdapter.getItem(position).isSelected());
            docResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
