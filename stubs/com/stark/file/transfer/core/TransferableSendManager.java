/*
 * Stand-in for the vendor file-transfer library's send side (not served): a TCP server on this
 * phone that hands the set transferables to the first receiver that connects. Per file it writes
 * the name, the file type, the length and the bytes, and waits for the receiver's one-byte answer
 * that the file is saved. Callbacks come on the main thread.
 */
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {

    /** The port the send side listens on and the receive side connects to. */
    public static final int PORT = 8899;

    private static TransferableSendManager instance;

    private final List<Transferable> transferables = new ArrayList<>();
    private volatile ISendListener sendListener;
    private ServerSocket serverSocket;

    public static synchronized TransferableSendManager getInstance() {
        if (instance == null) {
            instance = new TransferableSendManager();
        }
        return instance;
    }

    public synchronized void setTransferables(List<? extends Transferable> list) {
        transferables.clear();
        transferables.addAll(list);
    }

    public synchronized int getTotalCount() {
        return transferables.size();
    }

    /** Drops the transferables and stops serving them. */
    public synchronized void clear() {
        transferables.clear();
        IOUtil.close(serverSocket);
        serverSocket = null;
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    /** Starts serving the transferables set now; a server started before is stopped. */
    public synchronized void createServerSocket(IServerCallback callback) {
        IOUtil.close(serverSocket);
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            serverSocket = server;
            List<Transferable> toSend = new ArrayList<>(transferables);
            new Thread(() -> serve(server, toSend, callback), "transfer-send").start();
        } catch (IOException e) {
            Log.w("TransferableSend", "cannot listen on port " + PORT, e);
        }
    }

    private void serve(ServerSocket server, List<Transferable> toSend, IServerCallback callback) {
        try (Socket client = server.accept()) {
            IOUtil.close(server);
            onMain(callback::onFirstClientCome);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
            DataInputStream in = new DataInputStream(client.getInputStream());
            int total = toSend.size();
            out.writeInt(total);
            for (int i = 0; i < total; i++) {
                FileInfo info = (FileInfo) toSend.get(i);
                File file = new File(info.getPath());
                out.writeUTF(info.getName() == null ? file.getName() : info.getName());
                out.writeUTF(info.getFileType().name());
                out.writeLong(file.length());
                try (InputStream fileIn = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = fileIn.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                out.flush();
                in.readByte();
                int complete = i + 1;
                onMain(() -> {
                    ISendListener listener = sendListener;
                    if (listener != null) {
                        listener.onCompleteCount(total, complete);
                    }
                });
            }
        } catch (IOException e) {
            Log.w("TransferableSend", "send stopped", e);
        } finally {
            IOUtil.close(server);
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int completeCount);
    }
}
