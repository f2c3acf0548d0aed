/*
 * Part of the stand-in for the vendor framework's base screens (not served): the loading dialog
 * that showDialog(String) shows with its message.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

final class LoadingDialog {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private TextView message;

    LoadingDialog(Context context) {
        this.context = context;
    }

    void show(String text) {
        handler.removeCallbacksAndMessages(null);
        if (dialog == null) {
            dialog = new Dialog(context);
            message = new TextView(context);
            message.setPadding(48, 48, 48, 48);
            dialog.setContentView(message);
            dialog.setCancelable(false);
        }
        message.setText(text);
        dialog.show();
    }

    void dismiss(long delayMillis) {
        handler.removeCallbacksAndMessages(null);
        if (delayMillis > 0) {
            handler.postDelayed(() -> dismiss(0), delayMillis);
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
