/*
 * Shows a dialog that connects to a sender as receiver and displays file-count progress. initView
 * registers the dialog with the shared receive manager and connects to mServerIp, so that field
 * must be set before the view is built. The manager then reports the total, which becomes the seek
 * bar maximum, and each completed count, which updates the texts and the bar. When all files are
 * done a toast shows and the dialog held by the set listener is dismissed.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.ToastUtils;
import listener.ProgressListener;
import listener.SeekBarTouchListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;

import app.core.CallbackHandler;

import flc.ast.R;
import flc.ast.databinding.PopupTransferReceiverStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class TransferReceiverPopup extends BaseSmartDialog<PopupTransferReceiverStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    /**
     * Address passed to connectSender in initView; it is read only there.
     */
    public String mServerIp;
    private ProgressListener listener;

    public TransferReceiverPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {

        TransferableReceiveManager transferableReceiveManager = TransferableReceiveManager.getInstance();
        transferableReceiveManager.setListener(this);
        transferableReceiveManager.connectSender(mServerIp);

        mDataBinding.seekBar.setProgress(0);
        mDataBinding.seekBar.setOnTouchListener(new SeekBarTouchListener(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_transfer_receiver_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returning false keeps the dialog open when the user taps outside it.
        return false;
    }

    @Override
    public void onCompleteCount(int total, int completeCount) {
        // Percent of files done: for example, 3 of 4 gives 3f / 4 * 100 = 75. The bar itself takes
        // the raw count because its maximum is the total.
        int progress = (int) (completeCount * 1f / total * 100);
        mDataBinding.tvFileCount.setText(getContext().getString(R.string.transfer_file) + completeCount + "/" + total);
        mDataBinding.tvProgress.setText(getContext().getString(R.string.transferred_percent) + progress + "%");
        mDataBinding.seekBar.setProgress(completeCount);
        if (total == completeCount) {
            ToastUtils.showShort(R.string.toast_receive_finish);

            // Without a listener the dialog stays open after the finish toast.
            if (listener != null) {
                CallbackHandler callbackHandler = (CallbackHandler) listener;
                TransferReceiverPopup target = (TransferReceiverPopup) callbackHandler.target;
                target.dismiss();
            }
        }
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        mDataBinding.seekBar.setMax(count);
        mDataBinding.tvFileCount.setText(getContext().getString(R.string.transfer_file) + 0 + "/" + count);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
