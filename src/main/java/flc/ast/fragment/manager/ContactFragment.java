/*
 * Lists saved contact backup records from ContactsDbHelper and lets the user restore them into the
 * device contacts or delete them. Each ContactsBean carries a list of TellBean entries. Restoring
 * writes each entry as a new contact through addContact, which inserts a raw contact plus a name
 * row and a phone row in one ContentResolver batch. Selection works through edit mode, row toggles
 * and the hasSelectAll flag tied to the select-all button. Deleting removes only the stored
 * records, not contacts already written to the device.
 */
package flc.ast.fragment.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.ContactRecordAdapter;
import flc.ast.databinding.FragmentContactBinding;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ContactFragment extends BaseNoModelFragment<FragmentContactBinding>
{
    /**
     * True only while every row is selected. It decides whether a tap on the select-all button
     * selects every row or clears them.
     */
    private boolean hasSelectAll;
    private ContactRecordAdapter contactRecordAdapter;

    @Override
    public int onCreate() { return R.layout.fragment_contact; }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactRecordAdapter = new ContactRecordAdapter();
        mDataBinding.rvList.setAdapter(contactRecordAdapter);
        contactRecordAdapter.setOnItemClickListener(this);
        // Child clicks on tvResume reach the same callback as row taps and are told apart there by
        // view id.
        contactRecordAdapter.addChildClickViewIds(R.id.tvResume);
        contactRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The loaded list goes to the adapter in both branches, so an empty result clears stale
        // rows. With 12 records the header is "12" followed by the contact_count text.
        List<ContactsBean> allDbData = ContactsDbHelper.getAll();
        if (!CollectionUtils.isEmpty(allDbData)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            contactRecordAdapter.setList(allDbData);
            mDataBinding.tvPermissionBackUp.setText(allDbData.size() + getString(R.string.contact_count));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            contactRecordAdapter.setList(allDbData);
            mDataBinding.tvPermissionBackUp.setText(R.string.contact_none);
        }
    }

    /**
     * The position is resolved to a record only when the user confirms.
     */
    private void showResumeDataPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.dialog_title),
                        getString(R.string.contact_reset_data_hint),
                        () -> resumeSelectData(contactRecordAdapter.getItem(position)))
                .show();
    }

    /**
     * Shows the delete confirmation only when rows exist and at least one is selected. Otherwise a
     * toast tells which condition failed.
     */
    public void clickDeleteFile()
    {
        if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext)
                        .asConfirm(
                                getString(R.string.dialog_title),
                                getString(R.string.contact_delete_hint),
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
     * Enters selection mode and notifies the parent through changeEdit. The parent must be a
     * RecordFragment or the cast throws. An empty list just shows a toast.
     */
    public void clickEdit()
    {
        if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            contactRecordAdapter.editMode = true;
            contactRecordAdapter.notifyDataSetChanged();
            ((RecordFragment) getParentFragment()).changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.tip_no_data);
        }
    }

    /**
     * Clears every selection and edit mode, then informs the parent. The final setSelectAll(false)
     * restores the select_long label that orSelectAll may have replaced with a count.
     */
    public void cancelEdit()
    {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
            for (ContactsBean item : contactRecordAdapter.getData()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        contactRecordAdapter.editMode = false;
        contactRecordAdapter.notifyDataSetChanged();
        ((RecordFragment) getParentFragment()).changeEdit(false);
        setSelectAll(false);
    }

    /**
     * For example, 4 rows with 1 selected show a count of 1 and keep hasSelectAll false. Once all
     * 4 are selected, hasSelectAll turns true and the button shows as selected.
     */
    private void orSelectAll() {
        boolean isAllSelected = true;
        int selectNum = 0;
        for (ContactsBean item : contactRecordAdapter.getData()) {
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
     * Returns on the first selected row. An empty list gives false.
     */
    private boolean hasSelectFile() {
        boolean res = false;
        for (ContactsBean item : contactRecordAdapter.getData()) {
            if (item.isSelected()) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Sets every row to the same state. Selecting all of 3 rows sets the label to cancel_long +
     * "3)", while clearing sets select_long.
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(hasSelectAll);
        for (ContactsBean item : contactRecordAdapter.getData()) {
            item.setSelected(hasSelectAll);
        }
        contactRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(hasSelectAll ? getString(R.string.cancel_long) + contactRecordAdapter.getData().size() + ")" : getString(R.string.select_long));
    }

    /**
     * Every TellBean of every selected record becomes its own contact, with content as the display
     * name and tell as the number. addContact already shows a toast for each contact, so this
     * toast adds one more at the end.
     */
    private void resumeSelectDataList() {
        for (ContactsBean item : contactRecordAdapter.getData()) {
            if (item.isSelected()) {
                for (TellBean tell : item.tellBeanList) {
                    addContact(mContext, tell.content, tell.tell);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_contact_success);
    }

    private void resumeSelectData(ContactsBean item) {
        for (TellBean tell : item.tellBeanList) {
            addContact(mContext, tell.content, tell.tell);
        }
        ToastUtils.showShort(R.string.resume_contact_success);
    }

    /**
     * rawContactIndex is 0 because the list is still empty. The two data inserts refer back to
     * result 0, so they attach to the raw contact that the first insert creates in the same batch.
     * A null account type and name insert a contact not tied to any account. Nothing checks for an
     * existing contact, so restoring the same record twice adds two copies.
     */
    public void addContact(Context context, String name, String phone) {
        ArrayList<android.content.ContentProviderOperation> operations = new ArrayList<>();
        int rawContactIndex = operations.size();

        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactIndex)
                .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        name)
                .build());

        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactIndex)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());

        // Only RemoteException and OperationApplicationException are caught here. Each shows a
        // long toast with add_fail_toast and the exception message, and any other exception
        // propagates to the caller.
        try {
            ContentResolver resolver = context.getContentResolver();
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
            ToastUtils.showShort(R.string.resume_contact_success);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
            Toast.makeText(context, getString(R.string.add_fail_toast) + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the database records are removed, and contacts already restored to the device stay.
     * cancelEdit runs on the old list before initData reloads it.
     */
    private void deleteSelectRecordData() {
        List<ContactsBean> allDbData = new ArrayList<>();
        List<ContactsBean> selectList = new ArrayList<>();
        for (ContactsBean item : contactRecordAdapter.getData()) {
            if (item.isSelected()) {
                selectList.add(item);
            }
        }
        allDbData.addAll(selectList);
        ContactsDbHelper.delete(allDbData);
        ToastUtils.showShort(R.string.delete_data_success);
        cancelEdit();
        initData();
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId()) {
            case R.id.llResume:
                // Restoring needs rows and at least one selection, and each missing condition gets
                // its own toast.
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        resumeSelectDataList();
                    } else {
                        ToastUtils.showShort(R.string.tip_no_select_resume);
                    }
                } else {
                    ToastUtils.showShort(R.string.tip_no_data);
                }
                break;
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.tip_no_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(contactRecordAdapter.getData())) {
                    // Flips according to hasSelectAll, which orSelectAll also sets. After the user
                    // picks every row one by one, this tap clears them.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (adapter instanceof ContactRecordAdapter) {
            // In edit mode a tap toggles the row and recounts. Otherwise only a tap on the
            // tvResume view opens the restore dialog.
            if (contactRecordAdapter.editMode) {
                contactRecordAdapter.getItem(position).setSelected(!contactRecordAdapter.getItem(position).isSelected());
                contactRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (view.getId() == R.id.tvResume) {
                    showResumeDataPopup(position);
                }
            }
        }
    }

    /**
     * Reloads the list through initData. It does not call cancelEdit, so edit mode stays as it
     * was.
     */
    public void refreshData() {
        initData();
    }

}
