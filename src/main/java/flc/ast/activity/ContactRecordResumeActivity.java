/*
 * Lists the contact records kept by ContactsRecordDbHelper so the user can select some, delete
 * them after confirmation, or restore them. Rows can always be selected: a row click flips the
 * record's selected flag. After every change, hasSelectAll() recounts the tvSelectAll label and
 * the hasSelectAll field. Restoring is handed to ContactRecordResumeMessageCallback through
 * RxUtil. A delete removes the selected rows from the database and reloads the list through
 * getContactRecordData. The static getAdapter and deleteSelected expose the adapter and the delete
 * step to code outside the class.
 */
package flc.ast.activity;

import app.backup.ContactRecordResumeMessageCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactRecordResumeAdapter;
import flc.ast.adapter.ContactResumeAdapter;
import flc.ast.databinding.ActivityContactRecordResumeBinding;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.core.CallbackHandler;

public class ContactRecordResumeActivity extends BaseAc<ActivityContactRecordResumeBinding> {

    /**
     * Built in initView and used by every other method, including getContactRecordData when the
     * screen starts.
     */
    private ContactRecordResumeAdapter contactRecordResumeAdapter;
    /**
     * True when tvSelectAll shows a full selection. The select-all click reads it to choose which
     * way to toggle, and hasSelectAll() recomputes it from the items.
     */
    private boolean hasSelectAll;

    public static ContactRecordResumeAdapter getAdapter(ContactRecordResumeActivity activity) {
        return activity.contactRecordResumeAdapter;
    }

    public static void deleteSelected(ContactRecordResumeActivity activity) {
        activity.deleteSelectRecordData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact_record_resume;
    }

    @Override
    public void initData() {
        getContactRecordData();
    }

    /**
     * initData and deleteSelectRecordData both use this, so the list and the empty view tvEmpty are
     * rebuilt from the database after a delete.
     */
    private void getContactRecordData() {
        List<ContactsRecordBean> contactsBeanList = ContactsRecordDbHelper.getAll();
        if (!CollectionUtils.isEmpty(contactsBeanList)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            contactRecordResumeAdapter.setList(contactsBeanList);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            // The empty list is set here too, so rows that were just deleted do not stay in the
            // adapter.
            contactRecordResumeAdapter.setList(contactsBeanList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // The screen starts with nothing marked as fully selected.
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordResumeAdapter = new ContactRecordResumeAdapter();
        mDataBinding.rvList.setAdapter(contactRecordResumeAdapter);
        contactRecordResumeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeat clicks.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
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
                // Delete needs at least one selected record. With none, or with an empty list,
                // only a toast is shown.
                if (hasSelectFile()) {
                    // The dialog only asks for confirmation; the delete is not run in this method.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackHandler(this, 8)).show();
                } else {
                    ToastUtils.showShort(R.string.select_delete_first);
                }
                break;
            case R.id.llResume:
                if (hasSelectFile()) {
                    resumeSelectData();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordResumeAdapter.getData())) {
                    // A full selection is cleared, and anything less becomes a full selection.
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

    //选择恢复
    private void resumeSelectData() {
        // Starts restoring in ContactRecordResumeMessageCallback through RxUtil and returns
        // without waiting.
        RxUtil.create(new ContactRecordResumeMessageCallback(this));
    }

    /**
     * 判断是否选择文件
     *
     * @return 有选中项时为 true
     */
    private boolean hasSelectFile() {
        List<ContactsRecordBean> contactsBeanList = contactRecordResumeAdapter.getData();
        // Returns at the first selected record, so an empty list gives false.
        for (ContactsRecordBean contactsBean : contactsBeanList) {
            if (contactsBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every item takes flag, then tvSelectAll's state and label are recounted.
     */
    private void setSelectAll(boolean flag) {
        hasSelectAll = flag;
        mDataBinding.tvSelectAll.setSelected(flag);
        List<ContactsRecordBean> contactsBeanList = contactRecordResumeAdapter.getData();
        for (ContactsRecordBean data : contactsBeanList) {
            data.setSelected(hasSelectAll);
        }
        contactRecordResumeAdapter.notifyDataSetChanged();
        // The recount sets the label. For example, selecting all of 4 records gives "全选（4）".
        hasSelectAll();
    }

    /**
     * Selected items are copied to a separate list before deletion. The reload afterwards removes
     * the deleted rows and shows tvEmpty when none remain.
     */
    private void deleteSelectRecordData() {
        List<ContactsRecordBean> contactsRecordBeans = new ArrayList<>();
        List<ContactsRecordBean> contactsBeanList = contactRecordResumeAdapter.getData();
        for (ContactsRecordBean data : contactsBeanList) {
            if (data.isSelected()) {
                contactsRecordBeans.add(data);
            }
        }
        ContactsRecordDbHelper.delete(contactsRecordBeans);
        ToastUtils.showShort(R.string.delete_done);
        getContactRecordData();
        // The remaining items are recounted after the reload. If none remain, the loop finds no
        // unselected item, so hasSelectAll becomes true and the label reads "全选（0）".
        hasSelectAll();
    }

    /**
     * Counts the selected items. hasSelectAll and tvSelectAll's selected state become true only
     * when no item is unselected. Example: 1 of 3 selected gives "全选（1）" and false.
     */
    private void hasSelectAll() {
        List<ContactsRecordBean> contactsBeanList = contactRecordResumeAdapter.getData();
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ContactRecordResumeAdapter) {
            // Every row click toggles selection, because this screen has no separate edit mode.
            contactRecordResumeAdapter.getItem(position).setSelected(!contactRecordResumeAdapter.getItem(position).isSelected());
            contactRecordResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
