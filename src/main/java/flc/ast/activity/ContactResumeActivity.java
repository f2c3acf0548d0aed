/*
 * Lists the contacts kept by ContactsDbHelper so the user can select some, delete them from that
 * store after confirmation, or write them back into the device's contacts. Selection lives on each
 * ContactsBean's selected flag, which row clicks and select-all change. hasSelectAll() keeps the
 * hasSelectAll field and the tvSelectAll label in step with those flags. Restoring loops over the
 * selected contacts and sends one batch to the Contacts provider through addContact for each saved
 * number. After a delete, getContactRecordData reloads the list from the database. The static
 * deleteSelected exposes the delete step to code outside the class.
 */
package flc.ast.activity;

import android.content.ContentProviderOperation;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactResumeAdapter;
import flc.ast.databinding.ActivityContactResumeBinding;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.callback.CallbackAdapter;

public class ContactResumeActivity extends BaseAc<ActivityContactResumeBinding> {

    /**
     * Created in initView. getContactRecordData and the click handlers rely on it already
     * existing.
     */
    private ContactResumeAdapter contactResumeAdapter;
    /**
     * True once every item is selected. It decides whether the select-all click clears or selects.
     */
    private boolean hasSelectAll;

    public static void deleteSelected(ContactResumeActivity activity) {
        activity.deleteSelectRecordData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_contact_resume;
    }

    @Override
    public void initData() {
        getContactRecordData();
    }

    /**
     * Used at start and after a delete. The empty view tvEmpty is shown when ContactsDbHelper returns no
     * contacts.
     */
    private void getContactRecordData() {
        List<ContactsBean> contactsBeanList = ContactsDbHelper.getAll();
        if (!CollectionUtils.isEmpty(contactsBeanList)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            contactResumeAdapter.setList(contactsBeanList);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            contactResumeAdapter.setList(contactsBeanList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactResumeAdapter = new ContactResumeAdapter();
        mDataBinding.rvList.setAdapter(contactResumeAdapter);
        contactResumeAdapter.setOnItemClickListener(this);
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
                // Delete and restore both need at least one selected contact; otherwise only a
                // toast appears.
                if (hasSelectFile()) {
                    // The dialog only asks for confirmation; deletion is not done in this method.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackAdapter(this, 6)).show();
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
                if (!CollectionUtils.isEmpty(contactResumeAdapter.getData())) {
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

    /**
     * 判断是否选择文件
     *
     * @return 有选中项时为 true
     */
    private boolean hasSelectFile() {
        List<ContactsBean> contactsBeanList = contactResumeAdapter.getData();
        // Returns at the first selected contact, so an empty list gives false.
        for (ContactsBean contactsBean : contactsBeanList) {
            if (contactsBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets every contact to flag, so selection is all or nothing, then recounts the label of tvSelectAll.
     */
    private void setSelectAll(boolean flag) {
        hasSelectAll = flag;
        mDataBinding.tvSelectAll.setSelected(flag);
        List<ContactsBean> contactsBeanList = contactResumeAdapter.getData();
        for (ContactsBean data : contactsBeanList) {
            data.setSelected(hasSelectAll);
        }
        contactResumeAdapter.notifyDataSetChanged();
        hasSelectAll();
    }

    private void deleteSelectRecordData() {
        // Copies the selected contacts into a new list, so the deletion gets exactly the marked
        // ones.
        List<ContactsBean> contactsBeanList = new ArrayList<>();
        List<ContactsBean> contactsBeans = contactResumeAdapter.getData();
        for (ContactsBean data : contactsBeans) {
            if (data.isSelected()) {
                contactsBeanList.add(data);
            }
        }
        //删除数据库记录
        ContactsDbHelper.delete(contactsBeanList);
        ToastUtils.showShort(R.string.delete_done);
        // Reloading from the database removes deleted rows and shows tvEmpty when none remain.
        getContactRecordData();
        // The reloaded items are recounted. An empty list gives "全选（0）" and hasSelectAll true,
        // since no item is unselected.
        hasSelectAll();
    }

    /**
     * Treats the list as fully selected only when no item is unselected. Example: 2 of 5 selected
     * gives "全选（2）" and false, while 5 of 5 gives "全选（5）" and true.
     */
    private void hasSelectAll() {
        List<ContactsBean> contactsBeanList = contactResumeAdapter.getData();
        boolean hasUnSelect = false;
        int num = 0;
        for (ContactsBean data : contactsBeanList) {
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

    //选择恢复
    private void resumeSelectData() {
        // Only contacts flagged as selected are written; the others are skipped.
        List<ContactsBean> contactsBeanList = contactResumeAdapter.getData();
        for (ContactsBean data : contactsBeanList) {
            if (data.isSelected()) {
                //遍历选中联系人的号码，逐个写入通讯录
                for (TellBean tellBean : data.tellBeanList) {
                    // Each number becomes its own device contact, with content as the display name
                    // and tell as the phone number. So a saved contact with 2 numbers produces 2
                    // separate entries.
                    addContact(tellBean.content, tellBean.tell);
                }
            }
        }
        // The done toast and the return happen even if some addContact calls failed, because
        // addContact only reports a failure with a toast.
        ToastUtils.showShort(R.string.resume_done);
        onBackPressed();
    }

    // 写入一个联系人：姓名与手机号
    private void addContact(String name, String phone) {
        // Builds three inserts that the provider applies as one batch: a raw contact first, then a
        // name row and a phone row attached to it.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // A null account type and account name leave the new raw contact without a sync account.
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        // Back reference 0 fills RAW_CONTACT_ID with the id produced by the first operation, the
        // raw contact insert. For this to work, that insert must stay first in the list.
        operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, name)
                .build());
        // The number is stored with the mobile phone type.
        operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, phone)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                .build());
        try {
            // applyBatch runs the three operations against the ContactsContract authority in list
            // order.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            // On failure, the exception message is appended to the add_contact_fail text, and the
            // restore loop moves on to the next number.
            ToastUtils.showShort(getString(R.string.add_contact_fail) + e.getMessage());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ContactResumeAdapter) {
            // Any row click flips that contact's selection and then recounts the select-all state.
            contactResumeAdapter.getItem(position).setSelected(!contactResumeAdapter.getItem(position).isSelected());
            contactResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
