/*
 * Shows contacts loaded by ContactListLoadCallback in a selectable list and saves the chosen ones
 * as a single backup entry in the contacts database. initData starts the callback through
 * RxUtil.create, and the static getContactListAdapter accessor gives code outside the class the
 * adapter that holds the ContactInfo items. Row taps toggle one item and recount, tvSelectAll
 * selects or clears every item, and the save action copies the selected items into TellBean
 * objects inside a ContactsBean. Both selection paths keep the hasSelectAll field and
 * tvSelectAll's selected state equal.
 */
package flc.ast.activity;

import app.backup.ContactListLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ContactListAdapter;
import flc.ast.databinding.ActivityContactListBinding;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ContactListActivity extends BaseAc<ActivityContactListBinding> {

    /**
     * Mirrors whether every loaded contact is selected and is kept in step with tvSelectAll's selected
     * state.
     */
    private boolean hasSelectAll;
    private ContactListAdapter contactListAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void initData() {
        loadContactsData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);

        // Pads the title bar by the status bar height so its content sits below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        contactListAdapter = new ContactListAdapter();
        mDataBinding.rvList.setAdapter(contactListAdapter);
        //关联点击事件
        contactListAdapter.setOnItemClickListener(this);
        //全选的点击事件处理
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSave) {
            //去备份选择的数据
            if (hasSelectFile()) {
                // Saving needs at least one selected contact; with none, only the contactNoSelect
                // toast appears.
                backUpData();
            } else {
                ToastUtils.showShort(R.string.contactNoSelect);
            }
        } else if (id == R.id.tvSelectAll) {
            // Until the load has filled the adapter the list is empty, so select-all shows
            // loadingContact and returns instead of toggling nothing.
            if (CollectionUtils.isEmpty(contactListAdapter.getData())) {
                //去选择数据
                ToastUtils.showShort(R.string.loadingContact);
                return;
            }
            //全选的方法处理
            if (hasSelectAll) {
                //全不选
                setSelectAll(false);
            } else {
                //全选
                setSelectAll(true);
            }
        }
    }

    /**
     * 备份选择的数据
     */
    private void backUpData() {
        // Only selected contacts are copied, each as a TellBean of phone and name, in the
        // adapter's order.
        List<TellBean> tellBeanList = new ArrayList<>();
        for (ContactInfo contactInfo : contactListAdapter.getData()) {
            if (contactInfo.isSelected()) {
                TellBean tellBean = new TellBean(contactInfo.getPhone(), contactInfo.getName());
                tellBeanList.add(tellBean);
            }
        }
        //添加数据到数据库
        ContactsBean contactsBean = new ContactsBean();
        // The title is the count followed by the contactCount text, so three selected contacts
        // give "3" plus that text; createTime is the save moment in milliseconds since the epoch.
        contactsBean.title = tellBeanList.size() + getString(R.string.contactCount);
        contactsBean.createTime = System.currentTimeMillis();
        contactsBean.tellBeanList = tellBeanList;
        ContactsDbHelper.insert(contactsBean);
        //标识已操作
        ToastUtils.showShort(R.string.updateSuccess);
        onBackPressed();
    }

    /**
     * 判断是否有选择的数据
     */
    private boolean hasSelectFile() {
        for (ContactInfo data : contactListAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否有全选
     */
    private void hasSelectAll() {
        // hasUnselected becomes true as soon as any contact is unselected. An empty list
        // therefore counts as all selected, with a count of 0.
        boolean hasUnselected = false;
        // One pass counts the selected items and notes whether any is unselected; with 5 contacts
        // and 3 selected, the label shows 3 and hasSelectAll becomes false.
        int selectNumber = 0;
        for (ContactInfo data : contactListAdapter.getData()) {
            if (!data.isSelected()) {
                hasUnselected = true;
            }
            if (data.isSelected()) {
                selectNumber = selectNumber + 1;
            }
        }
        //需要显示选择的条数
        mDataBinding.tvSelectAll.setText("全选（" + selectNumber + "）");
        if (hasUnselected) {
            //没有全选
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            //全选
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * 设置全选
     */
    private void setSelectAll(boolean isSelectAll) {
        // Sets the flag, the button state and every item together, then redraws all rows;
        // selecting shows selAll followed by the full count and ")", so 12 contacts give the
        // selAll text plus "12)", while clearing shows withoutAll.
        hasSelectAll = isSelectAll;
        mDataBinding.tvSelectAll.setSelected(isSelectAll);
        for (ContactInfo contactInfo : contactListAdapter.getData()) {
            contactInfo.setSelected(isSelectAll);
        }
        contactListAdapter.notifyDataSetChanged();
        if (isSelectAll) {
            mDataBinding.tvSelectAll.setText(getString(R.string.selAll) + contactListAdapter.getData().size() + ")");
        } else {
            mDataBinding.tvSelectAll.setText(getString(R.string.withoutAll));
        }
    }

    /**
     * 请求读取联系人
     */
    private void loadContactsData() {
        RxUtil.create(new ContactListLoadCallback(this));
    }

    /**
     * Static accessor that lets code outside this class reach the private adapter.
     */
    public static ContactListAdapter getContactListAdapter(ContactListActivity contactListActivity) {
        return contactListActivity.contactListAdapter;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //切换选中状态
        if (adapter instanceof ContactListAdapter) {
            // Flips the tapped item's selected flag and redraws every row, then hasSelectAll
            // recounts so the select-all label and flag match the new state.
            contactListAdapter.getItem(position).setSelected(!contactListAdapter.getItem(position).isSelected());
            contactListAdapter.notifyDataSetChanged();
            //再次判断有无全选的
            hasSelectAll();
        }
    }

}
