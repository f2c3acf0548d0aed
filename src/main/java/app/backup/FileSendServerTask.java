/*
 * Waits in doBackground for a single inbound connection on port 8898, using a server socket it
 * also stores on the activity. It then closes that connection and the listening socket, and emits
 * whether the sequence finished. accept takes the emitted Boolean.
 */
package app.backup;

import flc.ast.activity.FileSendShowQrActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class FileSendServerTask implements RxUtil.Callback<Boolean> {

    public final FileSendShowQrActivity activity;

    public FileSendServerTask(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        try {
            // The socket is stored on the activity before accept() is called, so it is reachable
            // through getServerSocket while accept() blocks this thread. The blocking lasts until
            // a client connects.
            FileSendShowQrActivity.setServerSocket(activity, new ServerSocket(8898));
            FileSendShowQrActivity.getServerSocket(activity).accept().close();
            FileSendShowQrActivity.getServerSocket(activity).close();
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onNext(Boolean.FALSE);
            return;
        }
        // TRUE only once a client connected; binding or accepting that threw emits FALSE above.
        emitter.onNext(Boolean.TRUE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Boolean connected) {
    }
}
