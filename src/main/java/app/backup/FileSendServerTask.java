package app.backup;

import flc.ast.activity.FileSendShowQrActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

/**
 * Listens on port 8898 for a single connection, then closes the socket.
 */
public final class FileSendServerTask implements RxUtil.Callback {

    public final FileSendShowQrActivity activity;

    public FileSendServerTask(FileSendShowQrActivity fileSendShowQrActivity) {
        this.activity = fileSendShowQrActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileSendShowQrActivity fileSendShowQrActivity = this.activity;
        try {
            // The socket is stored on the activity before accept blocks, so code holding the
            // activity can reach it while waiting.
            FileSendShowQrActivity.setServerSocket(fileSendShowQrActivity, new ServerSocket(8898));
            FileSendShowQrActivity.getServerSocket(fileSendShowQrActivity).accept().close();
            FileSendShowQrActivity.getServerSocket(fileSendShowQrActivity).close();
        } catch (IOException e) {
            e.printStackTrace();
            observableEmitter.onNext(Boolean.FALSE);
            return;
        }
        // TRUE only once a client connected; binding or accepting that threw emits FALSE above.
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
