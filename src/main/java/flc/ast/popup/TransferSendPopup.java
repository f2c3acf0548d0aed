/*
 * Full-width centered popup that shows file-send progress. onCreate sets the seek bar maximum to
 * the send manager's total count and registers the popup as send listener. Each completion
 * callback rebinds the layout and updates the count text, the percent text and the bar. The popup
 * closes with a toast once every file is sent.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import listener.SeekBarTouchListener;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.PopupTransferSendStyleBinding;

public class TransferSendPopup extends CenterPopupView implements TransferableSendManager.ISendListener {

    public TransferSendPopup(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getAppScreenWidth();
    }

    @Override
    public final void onCompleteCount(int totalCount, int completeCount) {
        // For example, 2 of 5 gives 40. With 0 of 0 the float division yields NaN, which casts to
        // 0.
        int progress = (int) (completeCount * 1f / totalCount * 100);
        // The binding is not kept in a field, so each callback binds the inflated layout again.
        PopupTransferSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvFileCount.setText(getContext().getString(R.string.transfer_file) + completeCount + "/" + totalCount);
        binding.tvProgress.setText(getContext().getString(R.string.transferred_percent) + progress);
        binding.seekBar.setProgress(completeCount);
        if (totalCount == completeCount) {
            ToastUtils.showShort(R.string.toast_send_target_finish);
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_transfer_send_style;
    }



    @Override
    public final void onCreate() {
        PopupTransferSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        TransferableSendManager transferableSendManager = TransferableSendManager.getInstance();
        binding.seekBar.setMax(transferableSendManager.getTotalCount());
        binding.seekBar.setProgress(0);
        transferableSendManager.setSendListener(this);
        binding.seekBar.setOnTouchListener(new SeekBarTouchListener(1));
    }
}
