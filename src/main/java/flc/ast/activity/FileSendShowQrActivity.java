/*
 * Shows a QR code of the device's local IP address so that another device can connect and take the
 * files queued in TransferableSendManager. initView draws the QR and registers a connectivity
 * receiver. It then asks the send manager to create a server socket with a SendQrServerCallback
 * and starts a FileSendServerTask. Both objects get this activity, and the public static accessors
 * give them its private view, socket and popup. onDestroy clears the queue unless hasGoFileSend is
 * set, unregisters the receiver and closes the stored server socket.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import receiver.ChangeReceiver;

import app.backup.FileSendServerTask;
import app.backup.SendQrServerCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.popup.TransferSendPopup;

import java.net.ServerSocket;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    /**
     * Only initView assigns this field in this class, and it sets it to false; while it is false,
     * onDestroy clears the send queue.
     */
    private boolean        hasGoFileSend;
    private ImageView      mQrCodeView;
    /**
     * Filled from outside through setServerSocket; onDestroy closes it through
     * destroyCheckConnectTask.
     */
    private ServerSocket   mServerSocket;
    /**
     * Non-null exactly while a receiver is registered, so register and unregister can each be
     * called more than once without doing the work twice.
     */
    private BroadcastReceiver mNetReceiver;

    /**
     * RxUtil runs the task with this activity, so the task can use the static accessors below.
     */
    private void createCheckConnectTask() {
        RxUtil.create(new FileSendServerTask(this));
    }

    /**
     * Closing the stored server socket releases its port when the screen goes away.
     */
    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    /**
     * These static accessors let code that holds this activity read or replace its private QR view
     * and socket, and run its private popup and QR refresh methods.
     */
    public static ImageView getQrCodeView(FileSendShowQrActivity activity) {
        return activity.mQrCodeView;
    }

    private String getIp() {
        String ipByNetworkInterface = NetworkUtils.getIPAddress(true);
        // Any exception while reading the Wi-Fi service is printed, and the interface address is
        // used instead.
        try {
            WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            String ipByWifi = wifiManager == null ? "" : Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
            if (!TextUtils.isEmpty(ipByWifi) && ipByWifi.startsWith("192")) {
                return ipByWifi;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipByNetworkInterface;
    }

    public static ServerSocket getServerSocket(FileSendShowQrActivity activity) {
        return activity.mServerSocket;
    }

    public static void setServerSocket(FileSendShowQrActivity activity, ServerSocket serverSocket) {
        activity.mServerSocket = serverSocket;
    }

    public static void openSendTransferPopup(FileSendShowQrActivity activity) {
        activity.showSendTransferPopup();
    }

    public static void refreshQrView(FileSendShowQrActivity activity, ImageView view) {
        activity.updateQrView(view);
    }

    private void registerNetReceiver() {
        // Registers once for connectivity change broadcasts.
        if (mNetReceiver == null) {
            mNetReceiver = new ChangeReceiver(false, this, 2);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiverUtil.registerReceiver(mNetReceiver, filter);
        }
    }

    private void showSendTransferPopup() {
        TransferSendPopup transferSendPopup = new TransferSendPopup(mContext);
        // The popup can't be closed by touching outside it, and it is destroyed on dismiss, so
        // each call builds a new one.
        new XPopup.Builder(mContext)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(transferSendPopup)
                .show();
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView view) {
        // The bitmap is 300 dp square, converted to pixels for the screen density. An empty IP is
        // encoded as the literal "invalid_ip", so a bitmap is still drawn.
        int size = SizeUtils.dp2px(300.0f);
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            ip = "invalid_ip";
        }
        view.setImageBitmap(qrcode.QrCodeEncoder.createQrBitmap(size, ip));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.ivQrCode;
        // The hint is prefix, queued item count, suffix: with 5 items queued it reads prefix + "5"
        // + suffix.
        mDataBinding.hintText.setText(getString(R.string.qr_hint_prefix) + TransferableSendManager.getInstance().getTotalCount() + getString(R.string.qr_hint_suffix));
        // The QR is drawn before the server socket is requested, from whatever address getIp
        // returns at this moment.
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new SendQrServerCallback(this));
        createCheckConnectTask();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are dropped. The back icon closes the
        // screen, and other views go to the base class.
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
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // The send queue is cleared only while hasGoFileSend is false; the receiver and socket are
        // released after the base teardown.
        super.onDestroy();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}
