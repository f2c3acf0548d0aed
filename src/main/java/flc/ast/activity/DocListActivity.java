/*
 * Lists document files found on the device so the user can pick some and copy them into a new
 * backup record. initData starts a background load through DocListCallback with a list of type
 * strings. getDocListAdapter exposes the adapter to code that holds only an activity reference.
 * Item taps toggle one MediaInfo and recount, the select-all control flips every item at once, and
 * saving copies the selected files, stores one DocBean and leaves the screen. The hasSelectAll
 * field has to stay in step with the selected state of tvSelectAll, because the select-all click
 * reads the field to decide which way to flip.
 */
package flc.ast.activity;

import text.TextFormatter;

import app.backup.DocListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DocListAdapter;
import flc.ast.databinding.ActivityDocListBinding;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class DocListActivity extends BaseAc<ActivityDocListBinding> {

    /**
     * Created in initView; every method that calls getData() assumes initView has already run.
     */
    private DocListAdapter docListAdapter;
    /**
     * True only when the last recount or setSelectAll left every item selected; onClickCallback
     * reads it to choose between selecting and clearing.
     */
    private boolean hasSelectAll;

    /**
     * Copies every selected file to a newly generated path under "/backUpFolder", keeping the
     * source extension, and saves the copies made as one DocBean record. It is called only after
     * hasSelectFile() returns true. For example, three copied files give a title of "3" followed
     * by the unit string.
     */
    private void backUpData() {
        List<String> fileList = new ArrayList<>();
        for (MediaInfo mediaInfo : docListAdapter.getData()) {
            if (mediaInfo.isSelected()) {
                // Only the source extension is kept; the rest of the target name comes from
                // generateFilePath.
                String path = FileUtil.generateFilePath("/backUpFolder", "." + FileUtils.getFileExtension(mediaInfo.getPath()));
                // A failed copy is left out of the list, so the stored record and its title count
                // only the files that were actually copied.
                if (FileUtils.copy(mediaInfo.getPath(), path)) fileList.add(path);
            }
        }

        DocBean docBean = new DocBean();
        docBean.title = fileList.size() + getString(R.string.a_unit);
        docBean.createTime = System.currentTimeMillis();
        docBean.docList = fileList;
        DocDbHelper.insert(docBean);
        ToastUtils.showShort(R.string.backup_success);

        // The screen closes right after saving, so the selection is not reset here.
        onBackPressed();
    }

    /**
     * Recomputes the counter text and the select-all state after one item toggles. hasUnselected
     * turns true as soon as any item is unselected, so the select-all state is on only when every
     * item is selected.
     */
    private void hasSelectAll() {
        int selectCount = 0;
        boolean hasUnselected = false;
        for (MediaInfo mediaInfo : docListAdapter.getData()) {
            if (!mediaInfo.isSelected()) {
                hasUnselected = true;
            }
            if (mediaInfo.isSelected()) {
                selectCount++;
            }
        }
        // The counter is built from the literal prefix, the count and the literal suffix; with 2
        // of 5 items selected the count shown is 2.
        TextFormatter.setSelectCountText("全选（", selectCount, "）", mDataBinding.tvSelectAll);
        if (hasUnselected) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Returns on the first selected item and gives false for an empty list.
     */
    private boolean hasSelectFile() {
        for (MediaInfo mediaInfo : docListAdapter.getData()) {
            if (mediaInfo.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void loadDocData() {
        showDialog(getString(R.string.loading));
        List<String> docTypeList = new ArrayList<>();
        docTypeList.add("application/doc");
        docTypeList.add("application/docx");
        docTypeList.add("application/xls");
        docTypeList.add("application/xlsx");
        docTypeList.add("application/ppt");
        docTypeList.add("application/pptx");
        docTypeList.add("application/pdf");
        docTypeList.add("application/txt");
        // The type strings go to DocListCallback, which RxUtil.create runs; this method does not
        // dismiss the loading dialog shown above.
        RxUtil.create(new DocListCallback(this, docTypeList));
    }

    /**
     * Unlike the recount, this uses string resources: with 4 items, selecting all shows select_all
     * followed by 4 and ")", while clearing shows no_select_all with no count.
     */
    private void setSelectAll(boolean isSelectAll) {
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (MediaInfo mediaInfo : docListAdapter.getData()) {
            mediaInfo.setSelected(isSelectAll);
        }
        docListAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll
                .setText(isSelectAll ? getString(R.string.select_all) + docListAdapter.getData().size() + ")" : getString(R.string.no_select_all));
    }

    /**
     * Static accessor that gives code outside the class the adapter through an activity reference.
     */
    public static DocListAdapter getDocListAdapter(DocListActivity activity) {
        return activity.docListAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_doc_list;
    }

    @Override
    public void initData() {
        loadDocData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        docListAdapter = new DocListAdapter();
        mDataBinding.rvList.setAdapter(docListAdapter);
        // This activity is the listener for both item clicks and view clicks.
        docListAdapter.setOnItemClickListener(this);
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
            // A backup is attempted only when at least one item is selected; otherwise a hint is
            // shown.
            if (hasSelectFile()) {
                backUpData();
            } else {
                ToastUtils.showShort(R.string.select_file_hint);
            }
        } else if (id == R.id.tvSelectAll) {
            // On an empty list the toggle only shows a hint, and hasSelectAll keeps its value.
            if (!CollectionUtils.isEmpty(docListAdapter.getData())) {
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
            } else {
                ToastUtils.showShort(R.string.not_file_hint);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter instanceof DocListAdapter) {
            // Toggles the tapped item, redraws the whole list, then recounts so the select-all
            // state follows.
            docListAdapter.getItem(position).setSelected(!docListAdapter.getItem(position).isSelected());
            docListAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
