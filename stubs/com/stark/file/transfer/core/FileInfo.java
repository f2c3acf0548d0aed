/*
 * Stand-in for the vendor file-transfer library's FileInfo (not served): a file on this phone to
 * send, or a file the receive side has saved.
 */
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {

    private final String path;
    private final String name;
    private final FileType fileType;
    private final long size;

    public FileInfo(String path, String name, FileType fileType, long size) {
        this.path = path;
        this.name = name;
        this.fileType = fileType;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public FileType getFileType() {
        return fileType;
    }

    public long getSize() {
        return size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
