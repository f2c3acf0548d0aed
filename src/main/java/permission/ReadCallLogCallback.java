package permission;

import flc.ast.fragment.manager.MessageFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the permission is granted, the selected message backups are restored.
 */
public final class ReadCallLogCallback extends StkPermissionHelper.ACallback {
    public final MessageFragment fragment;

    public ReadCallLogCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        MessageFragment.resumeDataList(fragment);
    }
}
