/*
 * Shows a list of TellBean entries and, when one is tapped, a confirm popup with a copy button for
 * that entry. start passes the list through a static field and a boolean "type" extra, and
 * initView reads both, so start must set the list before the screen is created. The flag picks the
 * title and whether the popup labels content as message text or as a name.
 */
package flc.ast.activity;

import app.backup.CopyConfirmListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MessageRecordListAdapter;
import flc.ast.databinding.ActivityMessageRecordListBinding;
import flc.ast.db.TellBean;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class MessageRecordListActivity extends BaseAc<ActivityMessageRecordListBinding> {

    /**
     * This field is shared by all instances: each start call replaces it, and a new screen shows
     * the list from the latest call.
     */
    private static List<TellBean> tellBeanList;
    private MessageRecordListAdapter messageListAdapter;

    /**
     * Read from the "type" extra, and false when the extra is missing.
     */
    private boolean hasMessage;

    public static MessageRecordListAdapter getMessageListAdapter(MessageRecordListActivity activity) {
        return activity.messageListAdapter;
    }

    /**
     * Labels tell as the number and content as the name. The cancel button is shown with no
     * listener, and the copy button runs a CopyConfirmListener built with this activity, the
     * position and mode 0.
     */
    private void showContactRecordPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.label_number) + messageListAdapter.getItem(position).tell, getString(R.string.label_name) + messageListAdapter.getItem(position).content, getString(R.string.btn_cancel), getString(R.string.btn_copy), new CopyConfirmListener(this, position, 0), null, false)
                .show();
    }

    /**
     * The same dialog as the contact popup, but it labels content as message text and passes mode
     * 1 to CopyConfirmListener.
     */
    private void showMessagePopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.label_number) + messageListAdapter.getItem(position).tell, getString(R.string.label_content) + messageListAdapter.getItem(position).content, getString(R.string.btn_cancel), getString(R.string.btn_copy), new CopyConfirmListener(this, position, 1), null, false)
                .show();
    }

    public static void start(Context context, List<TellBean> tellBeanList, boolean hasMessage) {
        Intent intent = IntentUtil.getIntent(context, MessageRecordListActivity.class);
        // The list is stored in the static field and not in the intent; only the flag travels as
        // an extra.
        MessageRecordListActivity.tellBeanList = tellBeanList;
        intent.putExtra("type", hasMessage);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        hasMessage = getIntent().getBooleanExtra("type", false);
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        this.messageListAdapter = new MessageRecordListAdapter();
        mDataBinding.rvList.setAdapter(this.messageListAdapter);
        this.messageListAdapter.setList(tellBeanList);
        this.messageListAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        // The title depends on whether this list shows messages or contacts.
        mDataBinding.tvTitle.setText(getString(hasMessage ? R.string.title_sms_detail : R.string.title_call_detail));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_message_record_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MessageRecordListAdapter) {
            // The flag read when the screen was created decides which popup the tapped row opens.
            if (hasMessage) {
                showMessagePopup(position);
            } else {
                showContactRecordPopup(position);
            }
        }
    }
}
