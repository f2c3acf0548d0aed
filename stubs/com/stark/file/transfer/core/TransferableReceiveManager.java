/*
 * Stand-in for the vendor file-transfer library's receive side (not served): connects to the send
 * side's address over TCP, saves each file it is sent into the app's Download folder, answers one
 * byte per saved file, and reports the count and the progress on the main thread.
 */
package com.stark.file.transfer.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {

    private static final int CONNECT_TIMEOUT = 10000;

    private static TransferableReceiveManager instance;

    private volatile IReceiveListener listener;

    public static synchronized TransferableReceiveManager getInstance() {
        if (instance == null) {
            instance = new TransferableReceiveManager();
        }
        return instance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(String ip) {
        new Thread(() -> receive(ip), "transfer-receive").start();
    }

    private void receive(String ip) {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), CONNECT_TIMEOUT);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            int total = in.readInt();
            onMain(l -> l.onGetTotalReceiveCount(total));
            for (int i = 0; i < total; i++) {
                // Only the name is kept, so a sent name cannot lead out of the folder.
                String name = new File(in.readUTF()).getName();
                FileType fileType = FileType.valueOf(in.readUTF());
                long size = in.readLong();
                File file = new File(dir, name);
                for (int n = 1; file.exists(); n++) {
                    file = new File(dir, n + "_" + name);
                }
                try (OutputStream fileOut = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (long left = size; left > 0; ) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (n < 0) {
                            throw new IOException("sender closed before the end of " + name);
                        }
                        fileOut.write(buffer, 0, n);
                        left -= n;
                    }
                }
                out.writeByte(1);
                out.flush();
                FileInfo info = new FileInfo(file.getPath(), file.getName(), fileType, size);
                int complete = i + 1;
                onMain(l -> {
                    l.onReceivedTransferable(info);
                    l.onCompleteCount(total, complete);
                });
            }
        } catch (IOException e) {
            Log.w("TransferableReceive", "receive from " + ip + " stopped", e);
        }
    }

    private void onMain(ListenerCall call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IReceiveListener current = listener;
            if (current != null) {
                call.on(current);
            }
        });
    }

    private interface ListenerCall {
        void on(IReceiveListener listener);
    }

    public interface IReceiveListener {
        void onCompleteCount(int total, int completeCount);

        void onGetTotalReceiveCount(int count);

        void onReceivedTransferable(Transferable transferable);
    }
}
