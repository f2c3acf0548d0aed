/*
 * Shows the call-record backups from ContactsRecordDbHelper in a list and lets the user restore
 * them to the system call log or delete them. initView must run first because it creates the
 * adapter that every other method reads. initData loads the rows, and clickEdit turns on edit mode
 * so row taps toggle selection. The select-all control, delete and restore actions then act on the
 * selected rows, and cancelEdit clears the selection and leaves edit mode. The selected flag on
 * each bean and the hasSelectAll field form the shared selection state, and the parent
 * RecordFragment is told whenever edit mode changes.
 */
package flc.ast.fragment.manager;

import callback.ConfirmCallback;
import callback.PermissionCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.CallbackHandler;

import permission.PermissionChecker;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.ContactRecordRecordAdapter;
import flc.ast.databinding.FragmentContactRecordBinding;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;
import flc.ast.db.TellBean;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class ContactRecordFragment extends BaseNoModelFragment<FragmentContactRecordBinding> {

    /**
     * Created in initView and null before it, so initData, the click handlers and the selection
     * helpers must not run earlier. Its list is replaced on each initData.
     */
    private ContactRecordRecordAdapter contactRecordRecordAdapter;
    /**
     * True only while every row is selected. setSelectAll sets it directly, orSelectAll recomputes
     * it after single-row taps, and a tvSelectAll click uses it to choose the direction.
     */
    private boolean hasSelectAll;

    /**
     * Collects the selected beans, removes them from the database, then leaves edit mode and
     * reloads. With 4 rows of which 2 are selected, those 2 are passed to delete and the reload
     * shows the remaining rows.
     */
    private void deleteSelectRecordData() {
        List<ContactsRecordBean> selectList = new ArrayList<>();
        for (ContactsRecordBean recordBean : contactRecordRecordAdapter.getData()) {
            if (recordBean.isSelected()) {
                selectList.add(recordBean);
                for (TellBean tellBean : recordBean.tellBeanList) {
                }
            }
        }
        // The database delete happens before initData so the reloaded list no longer holds the
        // removed records.
        ContactsRecordDbHelper.delete(selectList);
        ToastUtils.showShort(R.string.delete_success);
        cancelEdit();
        initData();
    }

    /**
     * Static entry points let code outside the class, such as the confirm and permission callbacks
     * built with this fragment, reach the private adapter and private actions.
     */
    public static ContactRecordRecordAdapter getContactRecordAdapter(ContactRecordFragment fragment) {
        return fragment.contactRecordRecordAdapter;
    }

    public static void confirmDeleteSelectRecords(ContactRecordFragment fragment) {
        fragment.deleteSelectRecordData();
    }

    /**
     * Stops at the first selected row, and an empty list gives false. Delete and restore use it to
     * decide between acting and showing a tip.
     */
    private boolean hasSelectFile() {
        for (ContactsRecordBean contactsRecordBean : contactRecordRecordAdapter.getData()) {
            if (contactsRecordBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public static void resumeSelectedBean(ContactRecordFragment fragment, ContactsRecordBean contactsRecordBean) {
        fragment.resumeSelectData(contactsRecordBean);
    }

    public static void resumeSelectedList(ContactRecordFragment fragment) {
        fragment.resumeSelectDataList();
    }

    /**
     * hasUnSelect turns true as soon as one row is unselected, so hasSelectAll ends true only when every
     * row is selected. An empty list counts as all selected. Example: 5 rows with 3 selected gives
     * count 3 and hasSelectAll false.
     */
    private void orSelectAll() {
        boolean hasUnSelect = false;
        int count = 0;
        for (ContactsRecordBean recordBean : contactRecordRecordAdapter.getData()) {
            if (!recordBean.isSelected()) {
                hasUnSelect = true;
            }
            if (recordBean.isSelected()) {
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
     * Restores one backup: each TellBean becomes a missed-call entry of 30 seconds, with tell as
     * the number and content as the cached name. The toast shows even when tellBeanList is empty.
     */
    private void resumeSelectData(ContactsRecordBean recordBean) {
        for (TellBean tellBean : recordBean.tellBeanList) {
            insertCallLog(mContext,tellBean.tell,tellBean.content,CallLog.Calls.MISSED_TYPE,30);
        }
        ToastUtils.showShort(R.string.resume_success);
    }

    /**
     * Same restore as resumeSelectData, but for every selected row. Unselected rows are skipped,
     * and one toast covers the whole batch.
     */
    private void resumeSelectDataList() {
        for (ContactsRecordBean recordBean : contactRecordRecordAdapter.getData()) {
            if (recordBean.isSelected()) {
                for (TellBean tellBean : recordBean.tellBeanList) {
                    insertCallLog(mContext,tellBean.tell,tellBean.content,CallLog.Calls.MISSED_TYPE,30);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_success);
    }

    /**
     * Sets every row and the flag to the same value in one pass. With 6 rows, select true gives
     * the all_select_count text followed by "6)", and false gives the plain all_select text.
     */
    private void setSelectAll(boolean select) {
        hasSelectAll = select;
        mDataBinding.tvSelectAll.setSelected(select);
        for (ContactsRecordBean recordBean : contactRecordRecordAdapter.getData()) {
            recordBean.setSelected(select);
        }
        contactRecordRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(select ? getString(R.string.all_select_count) + contactRecordRecordAdapter.getData().size() + ")" : getString(R.string.all_select));
    }

    /**
     * Asks for confirmation before restoring the row at position. The ConfirmCallback gets this
     * fragment and the position.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.remind), getString(R.string.resume_content), new ConfirmCallback(this, position)).show();
    }

    /**
     * The parent must be a RecordFragment or the cast fails. setSelectAll(false) runs last, so
     * every row ends unselected and tvSelectAll shows the plain all_select text.
     */
    public void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
            for (ContactsRecordBean recordBean : contactRecordRecordAdapter.getData()) {
                if (recordBean.isSelected()) {
                    recordBean.setSelected(false);
                }
            }
        }
        contactRecordRecordAdapter.editMode = false;
        contactRecordRecordAdapter.notifyDataSetChanged();
        ((RecordFragment) getParentFragment()).changeEdit(false);
        setSelectAll(false);
    }

    /**
     * Three outcomes: no rows gives the no_audio toast, rows with none selected gives
     * select_file_tips, and any selection opens the delete confirm dialog.
     */
    public void clickDeleteFile() {
        if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.remind), getString(R.string.delete_audio_content), new CallbackHandler(this, 17)).show();
            } else {
                ToastUtils.showShort(R.string.select_file_tips);
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_audio));
        }
    }

    /**
     * Shows the bottom bar, switches the adapter into edit mode and tells the parent, which must
     * be a RecordFragment. Nothing changes when the list is empty.
     */
    public void clickEdit() {
        if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            contactRecordRecordAdapter.editMode = true;
            contactRecordRecordAdapter.notifyDataSetChanged();
            ((RecordFragment) getParentFragment()).changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.no_audio);
        }
    }

    /**
     * Shows rvList and hides tvEmpty only when the database returned rows. tvPermissionBackUp then
     * shows the row count followed by the tab_people_vice text.
     */
    @Override
    public void initData() {
        List<ContactsRecordBean> recordBeans = ContactsRecordDbHelper.getAll();
        if (!CollectionUtils.isEmpty(recordBeans)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            contactRecordRecordAdapter.setList(recordBeans);
            mDataBinding.tvPermissionBackUp.setText(recordBeans.size() + getString(R.string.tab_people_vice));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            contactRecordRecordAdapter.setList(recordBeans);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_people_vice_data);
        }
    }
    @Override
    public void initView() {
        // Builds the adapter before any data arrives. Row taps and taps on a row's tvResume child
        // go to this fragment, as do clicks on tvSelectAll and llResume.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordRecordAdapter = new ContactRecordRecordAdapter();
        mDataBinding.rvList.setAdapter(contactRecordRecordAdapter);
        contactRecordRecordAdapter.setOnItemClickListener(this);
        contactRecordRecordAdapter.addChildClickViewIds(R.id.tvResume);
        contactRecordRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    /**
     * Writing to the call log needs WRITE_CALL_LOG at runtime. The tvResumeAll path checks it
     * before calling. Each entry is stamped with the current time and marked as new. The name is
     * the one backed up with the number; the label is a fixed value, whatever the number is.
     */
    @SuppressLint("MissingPermission")
    public void insertCallLog(Context context, String number, String name, int callType, long duration) {
        ContentValues values = new ContentValues();

        values.put(CallLog.Calls.NUMBER, number); // 呼叫号码
        values.put(CallLog.Calls.DATE, System.currentTimeMillis()); // 通话日期
        values.put(CallLog.Calls.DURATION, duration); // 通话时长
        values.put(CallLog.Calls.TYPE, callType); // 呼叫类型：呼入、呼出和未接
        values.put(CallLog.Calls.NEW, 1); // 通话记录是否为新消息（1-是；0-否）
        values.put(CallLog.Calls.CACHED_NAME, name); // 联系人名称
        values.put(CallLog.Calls.CACHED_NUMBER_TYPE, 1); // 电话号码类别，即手机号码或者家庭号码等
        values.put(CallLog.Calls.CACHED_NUMBER_LABEL, "移动"); // 号码标签
        context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values); // 将记录插入到系统中
    }

    /**
     * Routes clicks by view id. Every branch first checks that the list has rows and shows a toast
     * instead when it is empty.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_audio);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    // Inverts the current state: when every row is selected, a tap clears all, and
                    // otherwise any partial selection becomes all selected.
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
                if (!CollectionUtils.isEmpty(contactRecordRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // With WRITE_CALL_LOG already granted, the selected rows are restored at
                        // once. Otherwise the runtime request shows the call-log description and
                        // hands the result to a PermissionCallback built with this fragment.
                        if (PermissionChecker.isGranted(Manifest.permission.WRITE_CALL_LOG)){
                            resumeSelectDataList();
                        }else{
                            StkPermissionHelper.permission(Manifest.permission.WRITE_CALL_LOG).reqPermissionDesc(getString(R.string.permission_read_and_write_call_log)).callback(new PermissionCallback(this)).request();
                        }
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
     * In edit mode any tap on a row toggles its selection. Outside edit mode only a tap on
     * tvResume opens the restore dialog, and other row taps do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ContactRecordRecordAdapter) {
            if (contactRecordRecordAdapter.editMode) {
                // Flips the bean at position, redraws the list, then recounts through orSelectAll
                // so the label and the hasSelectAll flag follow single taps.
                contactRecordRecordAdapter.getItem(position).setSelected(!contactRecordRecordAdapter.getItem(position).isSelected());
                contactRecordRecordAdapter.notifyDataSetChanged();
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
     * Public way to reload from the database, using the same path as initData.
     */
    public void refreshData() {
        initData();
    }

    /**
     * The layout id returned here is the one the binding type is inflated from.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_contact_record;
    }
}
