/*
 * Stand-in for the vendor file-transfer library's TransferableType (not served): what a
 * transferable is; the app sends files only.
 */
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE
}
