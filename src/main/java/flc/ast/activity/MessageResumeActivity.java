/*
 * Lists stored message records from MessagesDbHelper in a vertical list, lets the user toggle each
 * record's selection, and then deletes or restores the selected ones. Selection lives on each
 * MessagesBean and is read back by scanning the adapter's data. The hasSelectAll field mirrors
 * whether every item is selected and decides which way the select-all control flips.
 * getMessageRecordData reloads from the database, replaces the adapter list and switches between
 * the list with its bottom bar and the empty view. Delete goes through a confirm dialog and
 * restore through RxUtil with a MessageResumeCallback, and each needs at least one selected item.
 */
package flc.ast.activity;

import text.TextFormatter;

import app.backup.MessageResumeCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MessageResumeAdapter;
import flc.ast.databinding.ActivityMessageResumeBinding;
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.core.CallbackHandler;

public class MessageResumeActivity extends BaseAc<ActivityMessageResumeBinding> {

    /**
     * Created in initView and read or replaced by every selection scan and reload, so initView has
     * to run before initData touches it.
     */
    private MessageResumeAdapter messageResumeAdapter;
    /**
     * True when every listed record is selected, and also after hasSelectAll() runs on an empty
     * list. The select-all click reads it to choose between clearing and selecting all.
     */
    private boolean hasSelectAll;

    // Accessor used by the resume callback
    public static MessageResumeAdapter getResumeAdapter(MessageResumeActivity activity) {
        return activity.messageResumeAdapter;
    }

    // Accessor used by the delete confirm listener
    public static void deleteSelectedRecords(MessageResumeActivity activity) {
        activity.deleteSelectRecordData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_message_resume;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        // Pads the title bar by the status bar height so its content sits below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        hasSelectAll = false;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        messageResumeAdapter = new MessageResumeAdapter();
        mDataBinding.rvList.setAdapter(messageResumeAdapter);
        messageResumeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llResume.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMessageRecordData();
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped before any id is handled,
        // including those that would go to the base class.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                // Every other id, such as delete, select-all and resume, is passed on to the base
                // class.
                super.onClick(v);
                break;
        }
    }

    private void deleteSelectRecordData() {
        // Collects the selected beans first so the database delete receives them as one list.
        List<MessagesBean> messagesBeanList = new ArrayList<>();
        for (MessagesBean messagesBean : messageResumeAdapter.getData()) {
            if (messagesBean.isSelected()) {
                messagesBeanList.add(messagesBean);
            }
        }
        MessagesDbHelper.delete(messagesBeanList);
        ToastUtils.showShort(R.string.delete_success_str);
        // Reloads from the database so the deleted rows are gone before the select-all state is
        // recomputed. After an empty reload hasSelectAll() sets the flag true with a count of 0.
        getMessageRecordData();
        hasSelectAll();
    }

    /**
     * Recomputes the select-all state after a single toggle. hasUnSelect becomes true as soon as one
     * item is unselected. So hasSelectAll ends up true only when every item is selected, or when
     * the list is empty (count 0).
     */
    private void hasSelectAll() {
        // Example: for three records with two selected, the loop ends with hasUnSelect true and
        // selectNum 2, so the label shows 2 and the control is unselected.
        boolean hasUnSelect = false;
        int selectNum = 0;
        for (MessagesBean messagesBean : messageResumeAdapter.getData()) {
            if (!messagesBean.isSelected()) {
                hasUnSelect = true;
            }
            if (messagesBean.isSelected()) {
                selectNum++;
            }
        }
        // Shows the selected count on the select-all view
        TextFormatter.setSelectCountText("全选（", selectNum, "）", mDataBinding.tvSelectAll);

        if (hasUnSelect) {
            hasSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            hasSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Returns true at the first selected record; an empty list gives false.
     */
    private boolean hasSelectFile() {
        for (MessagesBean messagesBean : messageResumeAdapter.getData()) {
            if (messagesBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the same flag to every record, then hasSelectAll() recounts. Selecting all of 4
     * records shows a count of 4 and keeps the flag true.
     */
    private void setSelectAll(boolean selectAll) {
        hasSelectAll = selectAll;
        mDataBinding.tvSelectAll.setSelected(selectAll);
        for (MessagesBean messagesBean : messageResumeAdapter.getData()) {
            messagesBean.setSelected(selectAll);
        }
        messageResumeAdapter.notifyDataSetChanged();
        hasSelectAll();
    }

    private void getMessageRecordData() {
        List<MessagesBean> messagesBeanList = MessagesDbHelper.getAll();
        // Both branches pass the fetched list to the adapter, so an empty result also clears the
        // list. The bottom bar is shown only when records exist.
        if (!CollectionUtils.isEmpty(messagesBeanList)) {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.cvBottom.setVisibility(View.VISIBLE);
            messageResumeAdapter.setList(messagesBeanList);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.cvBottom.setVisibility(View.GONE);
            messageResumeAdapter.setList(messagesBeanList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MessageResumeAdapter) {
            // Flips the tapped record's flag in place. The full refresh and the recount keep the
            // label and hasSelectAll in step.
            messageResumeAdapter.getItem(position).setSelected(!messageResumeAdapter.getItem(position).isSelected());
            messageResumeAdapter.notifyDataSetChanged();
            hasSelectAll();
        }
    }

    private void resumeSelectData() {
        // The restore work is handed to RxUtil.create with a MessageResumeCallback holding this
        // activity; nothing is copied in this method.
        RxUtil.create(new MessageResumeCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                if (hasSelectFile()) {
                    // Nothing is deleted here: the confirm dialog receives a CallbackHandler
                    // holding this activity and 11.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.dialog_hint_str), getString(R.string.delete_str),
                            new CallbackHandler(this, 11)).show();
                } else {
                    ToastUtils.showShort(R.string.select_delete_str);
                }
                break;
            case R.id.tvSelectAll:
                // An empty list returns early with a toast, so hasSelectAll is not flipped.
                if (CollectionUtils.isEmpty(messageResumeAdapter.getData())) {
                    ToastUtils.showShort(R.string.no_file_str);
                    return;
                }
                // The flag picks the direction: when all are selected the tap clears them,
                // otherwise it selects every record.
                if (hasSelectAll) {
                    setSelectAll(false);
                } else {
                    setSelectAll(true);
                }
                break;
            case R.id.llResume:
                // Restore starts only when at least one record is selected; otherwise a toast asks
                // for a selection.
                if (hasSelectFile()) {
                    resumeSelectData();
                } else {
                    ToastUtils.showShort(R.string.select_resume_str);
                }
                break;
        }
    }
}
