package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.fragment.transfer.PicFragment;

/**
 * A broadcast that changes what a screen shows: kind 2, a network change, redraws the send
 * screen's QR code with the new address; kind 4 reloads the send tab's pictures.
 */
public final class ChangeReceiver extends BroadcastReceiver {

    /** Both callers pass false. */
    public final boolean flag;
    public final Object target;
    public final int kind;

    public ChangeReceiver(boolean flag, Object target, int kind) {
        this.flag = flag;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 2) {
            FileSendShowQrActivity activity = (FileSendShowQrActivity) target;
            FileSendShowQrActivity.refreshQrView(activity, FileSendShowQrActivity.getQrCodeView(activity));
        } else if (kind == 4) {
            ((PicFragment) target).refreshData();
        }
    }
}
