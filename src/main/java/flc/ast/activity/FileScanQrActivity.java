/*
 * Hosts the QR scan screen for receiving files. When a scan yields the sender's server address,
 * goFileReceiveActivity shows a TransferReceiverPopup instead of opening another screen. initUI
 * runs the base setup first, then makes the status and navigation bars transparent, blanks the
 * viewfinder label and wires the back button.
 */
package flc.ast.activity;

import app.backup.ViewClickCallback;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;
import flc.ast.popup.TransferReceiverPopup;

import stark.common.basic.utils.StatusBarUtils;

import app.core.CallbackHandler;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    /**
     * The popup gets the server IP before show(), and its listener is a CallbackHandler built on
     * the popup with the number 10.
     */
    private void showReceiverFilePopup(String serverIp) {
        TransferReceiverPopup receiverPopup = new TransferReceiverPopup(this);
        receiverPopup.mServerIp = serverIp;
        receiverPopup.setListener(new CallbackHandler(receiverPopup, 10));
        receiverPopup.show();
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverFilePopup(serverIp);
    }

    /**
     * Nothing runs after the popup is shown.
     */
    @Override
    public void onAfterGoFileReceiveActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        BarUtils.transparentStatusBar(this);

        // Zero alpha in this ARGB string makes the navigation bar colour fully transparent.
        int bg = Color.parseColor("#00000000");
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the navigation bar colour set next is not
        // applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(bg);

        // The viewfinder is looked up by its id, and the null check covers layouts that have no
        // viewfinder.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) mViewfinderView.setLabelText("");
        ImageView imgBack = findViewById(R.id.ivBack);
        // The back button listener is a ViewClickCallback on this activity with the number 0.
        imgBack.setOnClickListener(new ViewClickCallback(this, 0));
    }

    /**
     * A failed scan triggers no action here.
     */
    @Override
    public void onScanResultFailure() {
    }
}
