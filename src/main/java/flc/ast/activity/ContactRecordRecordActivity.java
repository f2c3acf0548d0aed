/*
 * Shows the contact records kept by ContactsRecordDbHelper in a list, with an edit mode for
 * picking records to delete or restore. initData fills the adapter that initView creates, so
 * initView must run first. onClick drops rapid repeat clicks and handles back; onClickCallback
 * handles delete, edit, restore and select-all, and each first checks that the list is not empty.
 * Selection is held in three places: each record's selected flag, the adapter's editMode, and the
 * hasSelectAll field. setSelectAll, orSelectAll and cancelEdit keep tvSelectAll in line with that
 * state. The static getAdapter and deleteSelected let code outside the class reach the adapter and
 * the delete step.
 */
package flc.ast.activity;

import app.backup.ContactRecordMessageCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactRecordRecordAdapter;
import flc.ast.databinding.ActivityContactRecordRecordBinding;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.callback.CallbackAdapter;

public class ContactRecordRecordActivity extends BaseAc<ActivityContactRecordRecordBinding> {

    /**
     * Created in initView. Every other method reads it, so they assume initView has already run.
     */
    private ContactRecordRecordAdapter contactRecordRecordAdapter;
    /**
     * Whether tvSelectAll shows a full selection. setSelectAll, orSelectAll and cancelEdit write
     * it, and the select-all click reads it to choose which way to toggle.
     */
    private boolean hasSelectAll;

    /**
     * Static accessor that gives code outside the class this activity's adapter. It returns null
     * before initView has run.
     */
    public static ContactRecordRecordAdapter getAdapter(ContactRecordRecordActivity activity) {
        return activity.contactRecordRecordAdapter;
    }

    /**
     * Static entry point that lets code outside the class run the private delete step.
     */
    public static void deleteSelected(ContactRecordRecordActivity activity) {
        activity.deleteSelectRecordData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact_record_record;
    }

    @Override
    public void initData() {
        List<ContactsRecordBean> contactsBeanList = ContactsRecordDbHelper.getAll();
        // The list and cvBottom are shown only when CollectionUtils.isEmpty is false for the records.
        // Otherwise tvEmpty is shown and the count text is replaced.
        if (!CollectionUtils.isEmpty(contactsBeanList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            // setList replaces the adapter's items with the records just loaded.
            contactRecordRecordAdapter.setList(contactsBeanList);
            // The count label is the record count followed by the record_unit string. For example,
            // 3 records give "3" and then the unit text.
            mDataBinding.tvPermissionBackUp.setText(contactsBeanList.size() + getString(R.string.record_unit));
        } else {
            mDataBinding.cvBottom.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_record);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordRecordAdapter = new ContactRecordRecordAdapter();
        mDataBinding.rvList.setAdapter(contactRecordRecordAdapter);
        // Whole-row clicks, and clicks on each row's tvResume child, are both reported back to
        // this activity.
        contactRecordRecordAdapter.setOnItemClickListener(this);
        contactRecordRecordAdapter.addChildClickViewIds(R.id.tvResume);
        contactRecordRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeat clicks before any handling.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                // In edit mode, back leaves edit mode instead of closing the screen.
                if (contactRecordRecordAdapter.editMode) {
                    cancelEdit();
                } else {
                    onBackPressed();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // Only the confirmation dialog is shown here; the delete itself is not run
                        // in this method.
                        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackAdapter(this, 5)).show();
                    } else {
                        ToastUtils.showShort(R.string.select_delete_first);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.no_record_data));
                }
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.llResume:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        resumeSelectDataList();
                    } else {
                        ToastUtils.showShort(R.string.select_resume_first);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    // Toggle: a full selection is cleared, and anything less becomes a full
                    // selection.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }
                break;
        }
    }

    private void resumeSelectDataList() {
        // Restoring is done by ContactRecordMessageCallback through RxUtil; this method only
        // starts it.
        RxUtil.create(new ContactRecordMessageCallback(this));
    }

    /**
     * 判断是否选择文件
     *
     * @return 有选中项时为 true
     */
    private boolean hasSelectFile() {
        List<ContactsRecordBean> contactsBeanList = contactRecordRecordAdapter.getData();
        // Returns at the first selected record, so an empty list gives false.
        for (ContactsRecordBean contactsBean : contactsBeanList) {
            if (contactsBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    //取消编辑
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);

        if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
            List<ContactsRecordBean> contactsBeanList = contactRecordRecordAdapter.getData();
            // Clears every record's selected flag so nothing stays marked after leaving edit mode.
            for (ContactsRecordBean data : contactsBeanList) {
                if (data.isSelected()) {
                    data.setSelected(false);
                }
            }
        }
        // editMode is switched off before notifyDataSetChanged so the rows rebind in normal mode.
        // setSelectAll(false) then resets hasSelectAll and the tvSelectAll label.
        contactRecordRecordAdapter.editMode = false;
        contactRecordRecordAdapter.notifyDataSetChanged();
        setSelectAll(false);
    }

    //点击编辑
    private void clickEdit() {
        // Shows the bottom bar and swaps tvEdit for tvDelete. The rows then rebind with editMode
        // true, so row clicks toggle selection instead of opening records.
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        contactRecordRecordAdapter.editMode = true;
        contactRecordRecordAdapter.notifyDataSetChanged();
    }

    private void setSelectAll(boolean flag) {
        // The flag goes into hasSelectAll, into tvSelectAll's selected state and into every
        // record, and the list is then redrawn.
        hasSelectAll = flag;
        mDataBinding.tvSelectAll.setSelected(flag);
        List<ContactsRecordBean> contactsBeanList = contactRecordRecordAdapter.getData();
        for (ContactsRecordBean data : contactsBeanList) {
            data.setSelected(hasSelectAll);
        }
        contactRecordRecordAdapter.notifyDataSetChanged();
        if (flag) {
            // Full-selection label is select_all_prefix, then the total count, then a closing
            // parenthesis. For example, 5 records give the prefix followed by "5)".
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_prefix) + contactRecordRecordAdapter.getData().size() + ")");
        } else {
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_plain));
        }
    }

    /**
     * Recomputes the state after a single row toggle. It counts the selected records and marks
     * tvSelectAll selected only when no record is unselected. Example: 2 of 3 selected gives
     * "全选（2）" and not selected, while 3 of 3 gives "全选（3）" and selected. An empty list gives
     * "全选（0）" and selected.
     */
    private void orSelectAll() {
        List<ContactsRecordBean> contactsBeanList = contactRecordRecordAdapter.getData();
        boolean hasUnSelect = false;
        int num = 0;
        for (ContactsRecordBean data : contactsBeanList) {
            if (!data.isSelected()) {
                hasUnSelect = true;
            }
            if (data.isSelected()) {
                num++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + num + "）");
        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    private void deleteSelectRecordData() {
        // The selected records are gathered into a separate list, which is then passed to
        // ContactsRecordDbHelper.delete.
        List<ContactsRecordBean> contactsRecordBeans = new ArrayList<>();
        List<ContactsRecordBean> contactsBeanList = contactRecordRecordAdapter.getData();
        for (ContactsRecordBean data : contactsBeanList) {
            if (data.isSelected()) {
                contactsRecordBeans.add(data);
            }
        }
        //删除数据库记录
        ContactsRecordDbHelper.delete(contactsRecordBeans);
        ToastUtils.showShort(R.string.delete_done);
        // After the toast, onBackPressed runs first and cancelEdit second; cancelEdit resets edit
        // mode and selection on the adapter's current items.
        onBackPressed();
        cancelEdit();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only events from this activity's adapter are handled.
        if (adapter instanceof ContactRecordRecordAdapter) {
            // In edit mode, any row click flips that record's selected flag and recounts the
            // select-all label. It then returns before the tvResume check.
            if (contactRecordRecordAdapter.editMode) {
                contactRecordRecordAdapter.getItem(position).setSelected(!contactRecordRecordAdapter.getItem(position).isSelected());
                contactRecordRecordAdapter.notifyDataSetChanged();
                orSelectAll();
                return;
            }
            switch (view.getId()) {
                case R.id.tvResume:
                    // Outside edit mode, a click reported for tvResume opens
                    // MessageRecordListActivity with this record's tellBeanList and false.
                    MessageRecordListActivity.start(mContext, contactRecordRecordAdapter.getItem(position).tellBeanList, false);
                    break;
            }
        }
    }
}
