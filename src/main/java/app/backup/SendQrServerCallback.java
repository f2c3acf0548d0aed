/*
 * Server callback for TransferableSendManager. When the first client arrives, it asks the
 * FileSendShowQrActivity it holds to open its send-transfer popup through the static
 * openSendTransferPopup helper.
 */
package app.backup;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileSendShowQrActivity;

public final class SendQrServerCallback implements TransferableSendManager.IServerCallback {

    public final FileSendShowQrActivity activity;

    public SendQrServerCallback(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override // com.stark.file.transfer.core.TransferableSendManager.IServerCallback
    public final void onFirstClientCome() {
        FileSendShowQrActivity.openSendTransferPopup(this.activity);
    }
}
