/*
 * Stand-in for the vendor file-transfer library's Transferable (not served): one thing the send
 * side offers and the receive side gets.
 */
package com.stark.file.transfer.core;

public interface Transferable {

    TransferableType getTransferType();
}
