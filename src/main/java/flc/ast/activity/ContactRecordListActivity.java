/*
 * Loads call-log entries into a selectable list and saves the picked entries as one new backup
 * record through ContactsRecordDbHelper. initView builds the adapter and registers the click
 * listeners, and initData then starts the asynchronous load through RxUtil. Item taps toggle a
 * row's selection and re-run the select-all check, while the hasSelectAll field records whether
 * every row is currently selected. Saving turns each selected CallLogInfo into a TellBean and then
 * closes the screen.
 */
package flc.ast.activity;

import app.backup.ContactRecordListLoadCallback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactRecordListAdapter;
import flc.ast.bean.CallLogInfo;
import flc.ast.databinding.ActivityContactRecordListBinding;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;
import flc.ast.db.TellBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ContactRecordListActivity extends BaseAc<ActivityContactRecordListBinding> {

    private ContactRecordListAdapter contactRecordListAdapter;
    /**
     * True only while every row is selected; decides whether the select-all action clears or
     * selects.
     */
    private boolean hasSelectAll;

    /**
     * Builds one ContactsRecordBean from the selected rows in list order, stamps it with the
     * current time in milliseconds, stores it and leaves. Example: 3 selected rows give a title of
     * 3 followed by call_log_unit and a list of 3 TellBeans.
     */
    private void backUpData() {
        List<TellBean> selList = new ArrayList<>();
        for (CallLogInfo data : contactRecordListAdapter.getData()) {
            if (data.isSelected()) {
                // A null or empty call-log name is replaced by the unknown_name string, so every
                // saved entry has a name.
                String name = TextUtils.isEmpty(data.name) ? getString(R.string.unknown_name) : data.name;
                TellBean tellBean = new TellBean(data.number, name);
                selList.add(tellBean);
            }
        }
        ContactsRecordBean contactsRecordBean = new ContactsRecordBean();
        contactsRecordBean.title = selList.size() + getString(R.string.call_log_unit);
        contactsRecordBean.createTime = System.currentTimeMillis();
        contactsRecordBean.tellBeanList = selList;
        ContactsRecordDbHelper.insert(contactsRecordBean);
        ToastUtils.showShort(R.string.backup_done);
        onBackPressed();
    }

    public static ContactRecordListAdapter getContactRecordListAdapter(ContactRecordListActivity activity) {
        return activity.contactRecordListAdapter;
    }

    /**
     * Shares its name with the field and recomputes it from the rows. Example: with 4 rows all
     * selected the label shows 4 and the flag turns true; one unselected row makes it false.
     */
    private void hasSelectAll() {
        boolean hasUnSelect = false;
        int selectNum = 0;
        for (CallLogInfo data : contactRecordListAdapter.getData()) {
            if (!data.isSelected()) {
                hasUnSelect = true;
            }
            if (data.isSelected()) {
                selectNum++;
            }
        }
        mDataBinding.allSelect.setText("全选（" + selectNum + "）");
        if (!hasUnSelect) {
            hasSelectAll = true;
            mDataBinding.allSelect.setSelected(true);
        } else {
            hasSelectAll = false;
            mDataBinding.allSelect.setSelected(false);
        }
    }

    /**
     * True as soon as one row is selected; false for an empty list.
     */
    private boolean hasSelectFile() {
        for (CallLogInfo data : contactRecordListAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The loading work is handed to RxUtil. Results come back through the callback, which reaches
     * the adapter via getContactRecordListAdapter.
     */
    private void loadCallLogs() {
        //加载联系人名单
        RxUtil.create(new ContactRecordListLoadCallback(this));
    }

    /**
     * Sets every row to isSelect and rebuilds the label; selecting 6 rows gives select_all_prefix,
     * then 6 and a closing parenthesis, while clearing shows select_all_plain.
     */
    private void setSelectAll(boolean isSelect) {
        hasSelectAll = isSelect;
        mDataBinding.allSelect.setSelected(isSelect);
        for (CallLogInfo data : contactRecordListAdapter.getData()) {
            data.setSelected(isSelect);
        }
        contactRecordListAdapter.notifyDataSetChanged();
        mDataBinding.allSelect.setText(isSelect ? getString(R.string.select_all_prefix) + contactRecordListAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    @Override
    public void initData() {
        // Relies on initView having already created the adapter that the loaded entries go into.
        loadCallLogs();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Starts with nothing selected, matching the empty list shown before loading finishes.
        hasSelectAll = false;

        mDataBinding.rvContact.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordListAdapter = new ContactRecordListAdapter();
        mDataBinding.rvContact.setAdapter(contactRecordListAdapter);
        contactRecordListAdapter.setOnItemClickListener(this);

        mDataBinding.allSelect.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    /**
     * Save refuses to run when nothing is selected, and select-all refuses on an empty list.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSave:
                if (hasSelectFile()) {
                    backUpData();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordListAdapter.getData())) {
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ContactRecordListAdapter) {
            // Every tap flips that row's selection, since this screen has no separate edit mode;
            // the label and flag are then recomputed.
            contactRecordListAdapter.getItem(position).setSelected(!contactRecordListAdapter.getItem(position).isSelected());
            contactRecordListAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact_record_list;
    }

}
