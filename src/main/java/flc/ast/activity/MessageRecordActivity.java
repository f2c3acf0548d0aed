/*
 * Lists saved SMS backup records from MessagesDbHelper and manages them through an edit mode.
 * clickEdit shows the bottom bar and the delete control and turns row taps into selection toggles;
 * cancelEdit hides them again and clears every selection. Delete first asks for confirmation in an
 * XPopup that is given a CallbackAdapter built from this activity, and deleteSelectRecordData
 * removes the selected records from the database. Restore starts MessageRecordCallback on an Rx
 * task when at least one record is selected, and outside edit mode a record opens in
 * MessageRecordListActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import text.TextFormatter;

import app.backup.MessageRecordCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MessageRecordAdapter;
import flc.ast.databinding.ActivityMessageRecordBinding;
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.callback.CallbackAdapter;

/**
 * 短信备份记录
 */
public class MessageRecordActivity extends BaseAc<ActivityMessageRecordBinding> {

    private MessageRecordAdapter messageRecordAdapter;

    /**
     * True when every record is selected; it decides whether the next select-all tap selects all
     * records or clears them.
     */
    private boolean hasSelectAll;

    /**
     * Returns the screen to browse mode: the bottom bar and delete are hidden, edit is shown,
     * every record is unselected and the select-all label goes back to plain. editMode is switched
     * off before notifyDataSetChanged, so the redraw sees it off.
     */
    private void cancelEdit() {
        mDataBinding.cvBottom.setVisibility(View.GONE);
        mDataBinding.tvSelectAll.setSelected(false);
        hasSelectAll = false;
        mDataBinding.tvDelete.setVisibility(View.GONE);
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
            for (MessagesBean recordDataBean : messageRecordAdapter.getData()) {
                if (recordDataBean.isSelected()) {
                    recordDataBean.setSelected(false);
                }
            }
        }
        setSelectAll(false);
        messageRecordAdapter.editMode = false;
        messageRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Enters edit mode without touching the current selections, then redraws the rows with
     * editMode on.
     */
    private void clickEdit() {
        mDataBinding.cvBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        messageRecordAdapter.editMode = true;
        messageRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Gathers every selected record and deletes them in one database call, then closes the screen
     * and resets the edit state.
     */
    private void deleteSelectRecordData() {
        List<MessagesBean> selectRecordList = new ArrayList<>();
        for (MessagesBean recordDataBean : messageRecordAdapter.getData()) {
            if (recordDataBean.isSelected()) {
                selectRecordList.add(recordDataBean);
            }
        }
        MessagesDbHelper.delete(selectRecordList);
        ToastUtils.showShort(R.string.delete_done);
        onBackPressed();
        cancelEdit();
    }

    /**
     * These public static hooks let code that holds this activity reach the adapter and run the
     * delete.
     */
    public static MessageRecordAdapter getMessageRecordAdapter(MessageRecordActivity activity) {
        return activity.messageRecordAdapter;
    }

    public static void deleteSelectedRecords(MessageRecordActivity activity) {
        activity.deleteSelectRecordData();
    }

    /**
     * Stops at the first selected record and returns false on an empty list.
     */
    private boolean hasSelectFile() {
        boolean hasSelect = false;
        for (MessagesBean messagesBean : messageRecordAdapter.getData()) {
            if (messagesBean.isSelected()) {
                hasSelect = true;
                break;
            }
        }
        return hasSelect;
    }

    /**
     * Counts the selected records and writes the label as prefix, count, suffix. With 4 records
     * and 3 selected, hasUnSelect is true, so hasSelectAll and the control are off; once all 4 are
     * selected, both turn on.
     */
    private void orSelectAll() {
        boolean hasUnSelect = false;
        int countSelected = 0;
        for (SelBean bean : messageRecordAdapter.getData()) {
            if (!bean.isSelected()) {
                hasUnSelect = true;
            }
            if (bean.isSelected()) {
                ++countSelected;
            }
        }
        TextFormatter.setSelectCountText("全选（", countSelected, "）", mDataBinding.tvSelectAll);
        if (hasUnSelect) {
            this.hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            this.hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * The restore runs on an Rx task that gets this activity.
     */
    private void resumeSelectDataList() {
        RxUtil.create(new MessageRecordCallback(this));
    }

    /**
     * Puts every record and the control into one state. When selecting, the label shows prefix +
     * size + ")", so 6 records give prefix + "6)"; when clearing, it shows the plain label.
     */
    private void setSelectAll(boolean selectAll) {
        this.hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (MessagesBean recordDataBean : messageRecordAdapter.getData()) {
            recordDataBean.setSelected(selectAll);
        }
        messageRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectAll.setText(selectAll ? getString(R.string.select_all_prefix) + messageRecordAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    @Override
    public void initData() {
        // A null or empty result shows the empty view. Otherwise the list is filled and the header
        // shows the count, so 7 records give "7" + sms_record_unit.
        List<MessagesBean> messagesBeanList = MessagesDbHelper.getAll();
        if (!CollectionUtils.isEmpty(messagesBeanList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            messageRecordAdapter.setList(messagesBeanList);
            mDataBinding.tvPermissionBackUp.setText(messagesBeanList.size() + getString(R.string.sms_record_unit));
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvPermissionBackUp.setText(R.string.no_sms_record);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        // The title bar is padded by the status bar height.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        this.messageRecordAdapter = new MessageRecordAdapter();
        mDataBinding.rvList.setAdapter(this.messageRecordAdapter);
        this.messageRecordAdapter.setOnItemClickListener(this);
        // tvResume is registered as a child click id, so taps on it reach the child click
        // listener.
        this.messageRecordAdapter.addChildClickViewIds(R.id.tvResume);
        this.messageRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped. In edit mode the back icon leaves edit mode rather than
        // the screen.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                if (messageRecordAdapter.editMode) {
                    cancelEdit();
                } else {
                    onBackPressed();
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_message_record;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each action first checks that the list isn't empty, then, where the action needs one,
        // that a selection exists; a failed check shows a toast.
        if (id == R.id.llResume) {
            if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                if (hasSelectFile()) {
                    resumeSelectDataList();
                } else {
                    ToastUtils.showShort(R.string.select_resume_first);
                }
            } else {
                ToastUtils.showShort(R.string.no_record_data);
            }
        } else if (id == R.id.tvSelectAll) {
            if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
            } else {
                ToastUtils.showShort(R.string.no_data_to_select);
            }
        } else if (id == R.id.tvEdit) {
            if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                clickEdit();
            } else {
                ToastUtils.showShort(R.string.no_record_data);
            }
        } else if (id == R.id.tvDelete) {
            if (!CollectionUtils.isEmpty(messageRecordAdapter.getData())) {
                if (hasSelectFile()) {
                    // Nothing is deleted here; the dialog is given a CallbackAdapter built from
                    // this activity and the value 8.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_prompt), getString(R.string.delete_record_confirm), new CallbackAdapter(this, 8))
                        .show();
                } else {
                    ToastUtils.showShort(R.string.select_delete_first);
                }
            } else {
                ToastUtils.showShort(getString(R.string.no_record_data));
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MessageRecordAdapter) {
            // In edit mode a tap toggles selection. Otherwise a tap on tvResume opens that
            // record's message list, with hasMessage set to true.
            if (messageRecordAdapter.editMode) {
                messageRecordAdapter.getItem(position).setSelected(!messageRecordAdapter.getItem(position).isSelected());
                messageRecordAdapter.notifyDataSetChanged();
                orSelectAll();
            } else if (view.getId() == R.id.tvResume) {
                // The record's own TellBean list is handed over, and true marks it as message
                // content.
                MessageRecordListActivity.start(mContext, messageRecordAdapter.getItem(position).tellBeanList, true);
            }
        }
    }
}
