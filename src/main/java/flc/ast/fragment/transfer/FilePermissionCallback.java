/*
 * When the permission request succeeds, starts the document load through FileFragment's static
 * callGetDocData hook.
 */
package flc.ast.fragment.transfer;

import stark.common.basic.utils.StkPermissionHelper;

public final class FilePermissionCallback extends StkPermissionHelper.ACallback {

    public final FileFragment fileFragment;

    public FilePermissionCallback(FileFragment fileFragment) {
        this.fileFragment = fileFragment;
    }

    @Override
    public final void onGranted() {
        FileFragment.callGetDocData(fileFragment);
    }
}
