/*
 * Shows the contact backups stored through ContactsDbHelper and lets the user delete them or write
 * them back into the device's contacts. initView builds the adapter and wires the clicks to this
 * activity, and initData then fills it from ContactsDbHelper.getAll(), so initView has to run
 * first. An edit mode, held in the adapter's editMode flag, turns item taps into selection
 * toggles, while hasSelectAll and the select-all label track whether every row is selected.
 * Restoring checks or requests WRITE_CONTACTS, asks for confirmation when a single row is
 * restored, and ends in addContact, which inserts one device contact per stored phone entry.
 * Static helpers let the listener and callback objects created here reach the private restore,
 * delete and popup methods.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import listener.ResumeConfirmListener;

import app.backup.ContactRecordPermissionCallback;
import app.backup.ContactRecordItemPermissionCallback;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactRecordAdapter;
import flc.ast.databinding.ActivityContactRecordBinding;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import app.core.CallbackHandler;
import permission.PermissionChecker;

public class ContactRecordActivity extends BaseAc<ActivityContactRecordBinding> {

    private ContactRecordAdapter contactRecordAdapter;
    /**
     * True only while every row is selected; the select-all action reads it to choose between
     * selecting all and clearing all, and orSelectAll and setSelectAll keep it in step with the
     * rows.
     */
    private boolean hasSelectAll;

    /**
     * Leaves edit mode: hides the bottom bar and delete button, shows the edit button again and
     * clears every selection. The closing setSelectAll(false) also resets the label to its plain
     * text and refreshes the list a second time.
     */
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;

        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        // CollectionUtils.isEmpty is true for null as well as an empty list, so the clearing loop
        // is skipped in both cases.
        if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
            for (ContactsBean data : contactRecordAdapter.getData()) {
                if (data.isSelected()) {
                    data.setSelected(false);
                }
            }
        }
        // notifyDataSetChanged makes the list rebind every row after the flag change.
        contactRecordAdapter.editMode = false;
        contactRecordAdapter.notifyDataSetChanged();
        setSelectAll(false);
    }

    /**
     * Enters edit mode: shows the bottom bar and delete button in place of the edit button and
     * rebinds the list; existing selection flags are left as they are.
     */
    private void clickEdit() {
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        contactRecordAdapter.editMode = true;
        contactRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Gathers the selected rows in list order and removes them through ContactsDbHelper.delete.
     * The adapter's own list is not changed here; the screen is left with onBackPressed, and
     * cancelEdit then clears the edit state.
     */
    private void deleteSelectRecordData() {
        List<ContactsBean> selList = new ArrayList<>();
        for (ContactsBean data : contactRecordAdapter.getData()) {
            if (data.isSelected()) {
                selList.add(data);
            }
        }
        ContactsDbHelper.delete(selList);
        ToastUtils.showShort(R.string.delete_done);
        onBackPressed();
        cancelEdit();
    }

    /**
     * Static entry point so code outside the class can trigger the delete of the selected rows.
     */
    public static void deleteSelectedRecords(ContactRecordActivity activity) {
        activity.deleteSelectRecordData();
    }

    /**
     * Returns true at the first selected row and false for an empty list; callers use it to refuse
     * restore or delete when nothing is picked.
     */
    private boolean hasSelectFile() {
        for (ContactsBean data : contactRecordAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These static accessors give listener and permission-callback objects access to this
     * activity's private adapter and methods.
     */
    public static ContactRecordAdapter getContactRecordAdapter(ContactRecordActivity activity) {
        return activity.contactRecordAdapter;
    }

    public static void resumeSelectedContact(ContactRecordActivity activity, ContactsBean contactsBean) {
        activity.resumeSelectData(contactsBean);
    }

    public static void resumeSelectedContacts(ContactRecordActivity activity) {
        activity.resumeSelectDataList();
    }

    public static void showResumePopup(ContactRecordActivity activity, int pos) {
        activity.showResumeDataPopup(pos);
    }

    /**
     * Recomputes the select-all state after one row is toggled. Example: with 3 rows of which 2
     * are selected, the label shows 2 and hasUnSelect is true, so hasSelectAll becomes false;
     * selecting the third row makes the count 3 and turns it true. An empty list would end with
     * hasSelectAll true and a count of 0.
     */
    private void orSelectAll() {
        boolean hasUnSelect = false;
        int selectNum = 0;
        for (ContactsBean data : contactRecordAdapter.getData()) {
            if (!data.isSelected()) {
                hasUnSelect = true;
            }
            if (data.isSelected()) {
                selectNum++;
            }
        }
        mDataBinding.tvSelectAll.setText("全选（" + selectNum + "）");
        if (!hasUnSelect) {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);

        } else {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        }
    }

    /**
     * Restores one backed-up record by adding a separate device contact for each of its TellBean
     * entries, passing content as the name and tell as the number. Each addContact call shows its
     * own toast, so a record with 3 entries gives 3 toasts.
     */
    private void resumeSelectData(ContactsBean contactsBean) {
        for (TellBean tellBean : contactsBean.tellBeanList) {
            addContact(mContext, tellBean.content, tellBean.tell);
        }
    }

    /**
     * Restores every selected record in list order, one addContact call per TellBean, then shows a
     * summary toast and leaves. A failed insert only shows an error toast, and the loop goes on
     * with the next entry.
     */
    private void resumeSelectDataList() {
        for (ContactsBean data : contactRecordAdapter.getData()) {
            if (data.isSelected()) {
                for (TellBean tellBean : data.tellBeanList) {
                    addContact(mContext, tellBean.content, tellBean.tell);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_contact_done);
        onBackPressed();
    }


    /**
     * Forces every row to the same selection and rebuilds the label. Example: selecting all 5 rows
     * gives the select_all_prefix string followed by 5 and a closing parenthesis; clearing shows
     * select_all_plain.
     */
    private void setSelectAll(boolean isSelect) {
        hasSelectAll = isSelect;
        mDataBinding.tvSelectAll.setSelected(isSelect);
        for (ContactsBean data : contactRecordAdapter.getData()) {
            data.setSelected(isSelect);
        }
        contactRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(isSelect ? getString(R.string.select_all_prefix) + contactRecordAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    /**
     * Asks for confirmation before restoring the row at pos; ResumeConfirmListener is given pos
     * and this activity.
     */
    private void showResumeDataPopup(int pos) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.resume_contact_confirm), new ResumeConfirmListener(pos, 4, this))
                .show();
    }

    /**
     * Inserts one device contact as a single batch of three operations: a raw contact with null
     * account type and name, then a name row and a mobile phone row. Both data rows use
     * withValueBackReference(..., 0), so their RAW_CONTACT_ID comes from the result of operation 0
     * when the batch runs; reordering the list would break that link. It shows a success toast, or
     * a long toast with the exception message, and rethrows nothing.
     */
    public void addContact(Context ctx, String name, String phone) {
        // 创建插入联系人的操作
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // 插入 RawContact
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        // 插入 Name
        operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name)
                .build());
        // 插入 Phone
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());

        // applyBatch sends the three inserts to the contacts provider in one call, which requires
        // the WRITE_CONTACTS permission.
        try {
            ctx.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            ToastUtils.showShort(R.string.resume_contact_done);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
            Toast.makeText(ctx, getString(R.string.add_contact_fail) + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads every stored record and switches between the list and the empty view. The header shows
     * the record count followed by record_unit, so 4 records give 4 and that unit. Uses
     * contactRecordAdapter, so initView must already have created it.
     */
    @Override
    public void initData() {
        List<ContactsBean> allList = ContactsDbHelper.getAll();
        if (!CollectionUtils.isEmpty(allList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            contactRecordAdapter.setList(allList);
            mDataBinding.tvPermissionBackUp.setText(allList.size() + getString(R.string.record_unit));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_record);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordAdapter = new ContactRecordAdapter();
        mDataBinding.rvList.setAdapter(contactRecordAdapter);
        // Both whole-row taps and taps on a row's tvResume view are delivered to this activity.
        contactRecordAdapter.setOnItemClickListener(this);
        contactRecordAdapter.addChildClickViewIds(R.id.tvResume);
        contactRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    /**
     * Drops taps that FastClickUtil reports as too quick. Back leaves edit mode when it is on and
     * closes the screen otherwise; any other view goes to the base class handler.
     */
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                if (contactRecordAdapter.editMode) {
                    cancelEdit();
                } else {
                    onBackPressed();
                }
            } else {
                super.onClick(v);
            }
        }
    }

    /**
     * Each action first checks for an empty list and then, where needed, for a selection, showing
     * a toast for whichever is missing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llResume:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // With WRITE_CONTACTS already granted the restore runs at once; otherwise
                        // ContactRecordPermissionCallback receives the outcome of the permission
                        // request.
                        if (PermissionChecker.isGranted(Manifest.permission.WRITE_CONTACTS)) {
                            resumeSelectDataList();
                        } else {
                            StkPermissionHelper.permission(Manifest.permission.WRITE_CONTACTS).reqPermissionDesc(getString(R.string.permission_contacts_desc)).callback(new ContactRecordPermissionCallback(this))
                                    .request();
                        }
                    } else {
                        ToastUtils.showShort(R.string.select_resume_first);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    // hasSelectAll decides the direction: when every row is selected this clears
                    // all, otherwise it selects all.
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.tvDelete:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        // Nothing is deleted until the user answers this dialog; CallbackHandler
                        // is given this activity.
                        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm),
                                new CallbackHandler(this, 7)).show();
                    } else {
                        ToastUtils.showShort(R.string.select_delete_first);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.no_record_data));
                }
                break;
        }
    }

    /**
     * In edit mode any tap flips that row's selection and refreshes the select-all state. Outside
     * edit mode only a tap on tvResume acts: it makes sure WRITE_CONTACTS is granted, requesting
     * it with the row position if needed, and then shows the restore confirmation for that
     * position.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ContactRecordAdapter) {
            if (contactRecordAdapter.editMode) {
                contactRecordAdapter.getItem(position).setSelected(!contactRecordAdapter.getItem(position).isSelected());
                contactRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (view.getId() == R.id.tvResume) {
                    if (PermissionChecker.isGranted(Manifest.permission.WRITE_CONTACTS)) {
                        showResumeDataPopup(position);
                    } else {
                        StkPermissionHelper.permission(Manifest.permission.WRITE_CONTACTS)
                                .reqPermissionDesc(getString(R.string.permission_contacts_desc))
                                .callback(new ContactRecordItemPermissionCallback(this, position))
                                .request();
                    }
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact_record;
    }

}
