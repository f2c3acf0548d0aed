/*
 * When a confirmation popup is accepted, builds a two-line text from the message adapter item at
 * the stored position and puts it on the system clipboard as plain text. The clip is labelled with
 * the app's package name, and a short success toast follows. The item's tell value goes on the
 * first line after the number label. Its content value goes on the second line after the name
 * label for type 0, or the content label for any other type.
 */
package app.backup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;
import flc.ast.activity.MessageRecordListActivity;

public final class CopyConfirmListener implements OnConfirmListener {
    // Selects which labels are put in front of the copied values
    public final int type;
    public final MessageRecordListActivity activity;
    public final int position;

    /**
     * The argument order differs from the field order.
     */
    public CopyConfirmListener(MessageRecordListActivity activity, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.position = position;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        // The adapter item is looked up when the user confirms, not when the listener is built,
        // and it is read twice per branch. The position must therefore still index the adapter at
        // confirm time.
        switch (this.type) {
            case 0: {
                MessageRecordListActivity messageRecordListActivity = this.activity;
                // Worked example: for type 0 and an item with tell 123 and content Ann, the text
                // is the number label, 123, a newline, the name label, then Ann.
                String text = messageRecordListActivity.getString(R.string.label_number)
                        + MessageRecordListActivity.getMessageListAdapter(messageRecordListActivity).getItem(this.position).tell
                        + "\n" + messageRecordListActivity.getString(R.string.label_name)
                        + MessageRecordListActivity.getMessageListAdapter(messageRecordListActivity).getItem(this.position).content;
                ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
                ToastUtils.showShort(R.string.copy_success);
                return;
            }
            default: {
                MessageRecordListActivity messageRecordListActivity = this.activity;
                String text = messageRecordListActivity.getString(R.string.label_number)
                        + MessageRecordListActivity.getMessageListAdapter(messageRecordListActivity).getItem(this.position).tell
                        + "\n" + messageRecordListActivity.getString(R.string.label_content)
                        + MessageRecordListActivity.getMessageListAdapter(messageRecordListActivity).getItem(this.position).content;
                ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
                ToastUtils.showShort(R.string.copy_success);
                return;
            }
        }
    }
}
