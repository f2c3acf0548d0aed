/*
 * Shows backed-up SMS records from MessagesDbHelper in a list and lets the user pick records in an
 * edit mode, then delete them from the database or write their messages back into the device
 * inbox. initView creates the adapter and wires the clicks, initData loads the rows, and clickEdit
 * and cancelEdit switch the adapter's editMode and tell the parent RecordFragment. The selected
 * flag on each MessagesBean is the state shared by delete, restore and the select-all logic.
 * Deletion and single-record restore first open confirmation dialogs that receive this fragment,
 * and the static wrappers give such outside code access to the adapter and the private actions.
 */
package flc.ast.fragment.manager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import flc.ast.R;
import text.TextFormatter;

import listener.ResumeConfirmListener;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import permission.PermissionChecker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.adapter.MessageRecordAdapter;
import flc.ast.databinding.FragmentMessageBinding;
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;
import flc.ast.db.TellBean;
import flc.ast.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

import permission.ReadCallLogCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import app.core.CallbackHandler;

/**
 * Message-record page. Selection lives on each MessagesBean, and hasSelectAll mirrors the selected
 * state of binding view tvSelectAll.
 */
public class MessageFragment extends BaseNoModelFragment<FragmentMessageBinding> {

    /**
     * Created in initView, and every other method dereferences it, so none of them may run before
     * initView. Its data list holds the per-item selection that the rest of the class reads.
     */
    private MessageRecordAdapter messageRecordAdapter;
    /**
     * This flag stays equal to tvSelectAll's selected state. setSelectAll sets it directly, and orSelectAll
     * recomputes it after each single toggle. The select-all click reads it to decide which way to
     * flip.
     */
    private boolean hasSelectAll;

    /**
     * 删除选中的数据
     */
    private void deleteSelectRecordData() {
        // Selected beans are gathered into one list so that MessagesDbHelper.delete receives them
        // in a single call.
        List<MessagesBean> selectList = new ArrayList<>();
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            if (messagesBean.isSelected()) {
                selectList.add(messagesBean);
                for (TellBean tellBean : messagesBean.tellBeanList) {
                }
            }
        }
        MessagesDbHelper.delete(selectList);
        ToastUtils.showShort(R.string.delete_done);
        // cancelEdit runs first so that edit mode, the bottom bar and the select-all label are
        // reset; initData then reloads from the database, so the deleted rows leave the list and
        // the count label is updated.
        cancelEdit();
        initData();
    }

    // 供外部回调访问
    public static MessageRecordAdapter getRecordAdapter(MessageFragment fragment) {
        return fragment.messageRecordAdapter;
    }

    /**
     * Each static wrapper only forwards to the matching private instance method of the given
     * fragment.
     */
    public static void deleteSelected(MessageFragment fragment) {
        fragment.deleteSelectRecordData();
    }

    public static void resumeData(MessageFragment fragment, MessagesBean bean) {
        fragment.resumeSelectData(bean);
    }

    public static void resumeDataList(MessageFragment fragment) {
        fragment.resumeSelectDataList();
    }

    /**
     * 判断是否选择了文件
     */
    private boolean hasSelectFile() {
        // Stops at the first selected bean; an empty list returns false.
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            if (messagesBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新全选状态
     */
    private void orSelectAll() {
        // count feeds the label. hasUnSelect turns true once any item is unselected, so select-all is
        // on only when every item is selected. For example, 5 items with 3 selected gives "全选（3）"
        // with select-all off. An empty list leaves hasUnSelect false, so select-all turns on with a
        // count of 0.
        int count = 0;
        boolean hasUnSelect = false;
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            if (!messagesBean.isSelected()) {
                hasUnSelect = true;
            }

            if (messagesBean.isSelected()) {
                count++;
            }
        }
        TextFormatter.setSelectCountText("全选（", count, "）", mDataBinding.tvSelectAll);
        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Restores one record: each TellBean in its tellBeanList becomes a separate inbox row, and one
     * toast follows. For example, a record holding 3 TellBeans adds 3 rows.
     */
    private void resumeSelectData(MessagesBean recordBean) {
        for (TellBean tellBean : recordBean.tellBeanList) {
            insertSmsToInbox(mContext, tellBean.tell, tellBean.content);
        }
        ToastUtils.showShort(R.string.resume_sms_done);
    }

    /**
     * Same as resumeSelectData, but over every selected bean, with a single toast at the end.
     * Selection and edit mode are left unchanged.
     */
    private void resumeSelectDataList() {
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            if (messagesBean.isSelected()) {
                for (TellBean tellBean : messagesBean.tellBeanList) {
                    insertSmsToInbox(mContext, tellBean.tell, tellBean.content);
                }
            }
        }
        ToastUtils.showShort(R.string.resume_done);
    }

    // 写入一条短信到收件箱
    public void insertSmsToInbox(Context context, String address, String body) {
        // DATE is the current time, so a restored message carries the moment of restore, not a
        // time taken from the record; READ and TYPE mark it as an unread inbox message.
        ContentValues values = new ContentValues();

        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, System.currentTimeMillis());
        values.put(Telephony.Sms.READ, 0); // 0 未读
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);

        // The row goes through the given context's ContentResolver to the SMS inbox provider URI.
        Uri uri = Uri.parse("content://sms/inbox");
        context.getContentResolver().insert(uri, values);
    }


    /**
     * Sets one state on every item and keeps the flag and tvSelectAll in step. The true label ends with the
     * item count and ")". For example, with 4 items it is the string followed by "4)".
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            messagesBean.setSelected(selectAll);
        }
        messageRecordAdapter.notifyDataSetChanged();
        if (selectAll) {
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_prefix) + messageRecordAdapter.getData().size() + ")");
        } else {
            mDataBinding.tvSelectAll.setText(getString(R.string.select_all_plain));
        }
    }

    //弹窗提示恢复子项数据
    private void showResumeDataPopup(int position) {
        // The listener receives the tapped position and this fragment; the title and message come
        // from string resources.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.resume_sms_confirm), new ResumeConfirmListener(position, 11, this)).show();
    }

    /**
     * 取消编辑
     */
    public void cancelEdit() {
        // Hides the bottom bar, clears every item's flag and the select-all state, leaves edit
        // mode, and redraws the rows.
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
            for (MessagesBean itemSelect : messageRecordAdapter.getData()) {
                if (itemSelect.isSelected()) {
                    itemSelect.setSelected(false);
                }
            }
        }
        messageRecordAdapter.editMode = false;
        messageRecordAdapter.notifyDataSetChanged();

        // Requires this fragment to sit inside a RecordFragment: any other parent fails the cast,
        // and a missing parent causes a null dereference.
        RecordFragment parentFragment = (RecordFragment) getParentFragment();
        parentFragment.changeEdit(false);
        // setSelectAll(false) repeats the deselect, but it also resets tvSelectAll's text to the
        // plain label, replacing any count text that orSelectAll wrote.
        setSelectAll(false);
    }

    /**
     * 删除按钮
     */
    public void clickDeleteFile() {
        // Two guards: an empty list toasts no_record_data, and a list with nothing selected toasts
        // select_delete_first. The confirmation dialog opens only when both pass, so nothing is
        // deleted here.
        if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
            if (hasSelectFile()) {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackHandler(this, 18)).show();
            } else {
                ToastUtils.showShort(R.string.select_delete_first);
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_record_data));
        }
    }

    /**
     * 编辑按钮
     */
    public void clickEdit() {
        // Enters edit mode only when records exist: it shows the bottom action bar, sets editMode,
        // and refreshes the adapter so the rows redraw with the new flag. Then it notifies the
        // parent fragment.
        if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            messageRecordAdapter.editMode = true;
            messageRecordAdapter.notifyDataSetChanged();

            RecordFragment parentFragment = (RecordFragment) getParentFragment();
            parentFragment.changeEdit(true);
        } else {
            ToastUtils.showShort(R.string.no_record_data);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Handles four ids. The tvSelectAll branch picks its direction from hasSelectAll, so it
        // relies on that flag matching the items.
        switch (v.getId()) {
            case R.id.tvEdit:
                if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                    if (hasSelectAll) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_to_select);
                }
                break;
            case R.id.tvDelete:
                clickDeleteFile();
                break;
            case R.id.llResume:
                // Restoring a selection requires records, at least one selected item and a granted
                // READ_CALL_LOG permission. If the permission is missing, a request is made with
                // ReadCallLogCallback, and resumeSelectDataList is not called in this branch.
                if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                    if (hasSelectFile()) {
                        if (PermissionChecker.isGranted(Manifest.permission.READ_CALL_LOG)) {
                            resumeSelectDataList();
                        } else {
                            StkPermissionHelper.permission(Manifest.permission.READ_CALL_LOG).reqPermissionDesc(getString(R.string.permission_call_log_desc)).callback(new ReadCallLogCallback(this)).request();
                        }
                    } else {
                        ToastUtils.showShort(R.string.select_resume_first);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_record_data);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item clicks and tvResume child clicks both arrive here, because initView registers this
        // fragment for both.
        if (adapter instanceof MessageRecordAdapter) {
            // In edit mode, any tap flips that item's flag, and orSelectAll then recomputes the
            // label and hasSelectAll. Outside edit mode, only a tap on the tvResume child opens
            // the restore dialog; a tap elsewhere on the row does nothing.
            if (messageRecordAdapter.editMode) {
                messageRecordAdapter.getItem(position).setSelected(!messageRecordAdapter.getItem(position).isSelected());
                messageRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else {
                if (view.getId() == R.id.tvResume) {
                    showResumeDataPopup(position);
                }
            }
        }
    }

    /**
     * Public hook that reloads through initData.
     */
    public void refreshData() {
        initData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        // Vertical list. tvResume must be added as a child click view, or its taps are never
        // reported to onItemClickCallback.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        messageRecordAdapter = new MessageRecordAdapter();
        mDataBinding.rvList.setAdapter(messageRecordAdapter);
        messageRecordAdapter.setOnItemClickListener(this);
        messageRecordAdapter.addChildClickViewIds(R.id.tvResume);
        messageRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null or empty result shows tvEmpty and hides rvList. Otherwise, tvPermissionBackUp shows
        // the record count followed by a string.
        List<MessagesBean> allList = MessagesDbHelper.getAll();
        // setList is called in both branches, so an emptied database also clears rows left over
        // from an earlier load.
        if (!CollectionUtils.isEmpty(allList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            messageRecordAdapter.setList(allList);
            mDataBinding.tvPermissionBackUp.setText(allList.size() + getString(R.string.sms_record_unit));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            messageRecordAdapter.setList(allList);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_sms_record);
        }
    }
}
