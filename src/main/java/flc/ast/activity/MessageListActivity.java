/*
 * Lists SMS rows that MessageListLoadCallback loads on an Rx task, lets the user pick rows, and
 * saves the picked rows as one backup record. A row click toggles that row and recomputes the
 * select-all state, and the select-all control flips every row at once. Saving builds a
 * MessagesBean of address and body pairs, inserts it through MessagesDbHelper and closes the
 * screen.
 */
package flc.ast.activity;

import text.TextFormatter;


import app.backup.MessageListLoadCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MessageListAdapter;
import flc.ast.bean.SmsInfo;
import flc.ast.databinding.ActivityMessageListBinding;
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;
import flc.ast.db.TellBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class MessageListActivity extends BaseAc<ActivityMessageListBinding> {

    private MessageListAdapter messageListAdapter;

    /**
     * True when every row is selected; it decides whether the next select-all tap selects all rows
     * or clears them.
     */
    private boolean hasSelectAll;

    /**
     * Collects the address and body of each selected row, in list order. The title is the count
     * followed by the unit string, so 3 selected rows give "3" + sms_unit, and createTime is the
     * current epoch millis.
     */
    private void backUpData() {
        List<TellBean> tellBeanList = new ArrayList<TellBean>();
        int countSelected = 0;
        for (SmsInfo smsInfo : messageListAdapter.getData()) {
            if (smsInfo.isSelected()) {
                ++countSelected;
                tellBeanList.add(new TellBean(smsInfo.address, smsInfo.body));
            }
        }
        MessagesBean msgsBean = new MessagesBean();
        msgsBean.title = countSelected + getString(R.string.sms_unit);
        msgsBean.createTime = System.currentTimeMillis();
        msgsBean.tellBeanList = tellBeanList;
        MessagesDbHelper.insert(msgsBean);
        // The toast and the closing of the screen come after the insert call.
        ToastUtils.showShort(R.string.backup_done);
        onBackPressed();
    }

    /**
     * The local flag becomes true when any row is unselected, so the field ends up true only when
     * every row is selected. This is called only after an item click, so the list holds at least
     * one row.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        int countSelected = 0;
        for (SelBean smsInfo : messageListAdapter.getData()) {
            if (!smsInfo.isSelected()) {
                hasUnselected = true;
            }
            if (smsInfo.isSelected()) {
                ++countSelected;
            }
        }
        TextFormatter.setSelectCountText("全选（", countSelected, "）", mDataBinding.selectAllTv);
        if (hasUnselected) {
            hasSelectAll = false;
            mDataBinding.selectAllTv.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.selectAllTv.setSelected(true);
        }
    }

    /**
     * Stops at the first selected row. An empty list gives false, which blocks saving.
     */
    private boolean hasSelectFile() {
        boolean hasSelect = false;
        for (SmsInfo smsInfo : messageListAdapter.getData()) {
            if (smsInfo.isSelected()) {
                hasSelect = true;
                break;
            }
        }
        return hasSelect;
    }

    /**
     * Lets MessageListLoadCallback reach the private adapter to fill it.
     */
    public static MessageListAdapter getMessageListAdapter(MessageListActivity activity) {
        return activity.messageListAdapter;
    }

    /**
     * The load runs on an Rx task that gets this activity.
     */
    private void loadSms() {
        RxUtil.create(new MessageListLoadCallback(this));
    }

    /**
     * Puts every row and the control into the same state, then rewrites the label. When selecting,
     * it shows the prefix, the row count and ")", so 12 rows read prefix + "12)"; when clearing,
     * it shows the plain label.
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.selectAllTv.setSelected(selectAll);
        for (SmsInfo smsInfo : messageListAdapter.getData()) {
            smsInfo.setSelected(selectAll);
        }
        messageListAdapter.notifyDataSetChanged();
        mDataBinding.selectAllTv.setText(selectAll ? getString(R.string.select_all_prefix) + messageListAdapter.getData().size() + ")" : getString(R.string.select_all_plain));
    }

    @Override
    public void initData() {
        loadSms();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // The top padding equals the status bar height, so the header sits below the status bar.
        mDataBinding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.messageRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        messageListAdapter = new MessageListAdapter();
        mDataBinding.messageRecycler.setAdapter(messageListAdapter);
        // The activity is the listener for row taps and for the select-all, save and back views.
        messageListAdapter.setOnItemClickListener(this);
        mDataBinding.selectAllTv.setOnClickListener(this);
        mDataBinding.llSave.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSelectAll) {
            // An empty list shows a toast instead of toggling.
            if (!CollectionUtils.isEmpty(messageListAdapter.getData())) {
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
            } else {
                ToastUtils.showShort(R.string.no_data_to_select);
            }
        } else if (id == R.id.tvSave) {
            // Saving needs at least one selected row.
            if (hasSelectFile()) {
                backUpData();
            } else {
                ToastUtils.showShort(R.string.select_resume_first);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped row and redraws the list, then recounts the selections so the
        // select-all label and flag match the rows.
        if (adapter instanceof MessageListAdapter) {
            messageListAdapter.getItem(position).setSelected(!messageListAdapter.getItem(position).isSelected());
            messageListAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }
}
