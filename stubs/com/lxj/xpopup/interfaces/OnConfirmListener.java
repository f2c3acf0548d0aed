/*
 * Stand-in for XPopup's OnConfirmListener (XPopup is not served): called when the user confirms.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
