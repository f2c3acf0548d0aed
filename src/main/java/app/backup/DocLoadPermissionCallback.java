/*
 * Permission callback: once StkPermissionHelper reports the permission granted, it asks the
 * BackUpActivity it holds to load document data through the static callLoadDocData helper.
 */
package app.backup;

import flc.ast.activity.BackUpActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocLoadPermissionCallback extends StkPermissionHelper.ACallback {

    public final BackUpActivity activity;

    public DocLoadPermissionCallback(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        BackUpActivity.callLoadDocData(this.activity);
    }
}
