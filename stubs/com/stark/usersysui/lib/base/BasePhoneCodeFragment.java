// Stand-in for the vendor user-system's SMS code screen: the code button, its countdown and the
// handler the countdown runs on.
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

public class BasePhoneCodeFragment extends Fragment {
    public View codeButton;
    public int countdown;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (--countdown > 0) {
                handler.postDelayed(this, 1000L);
            } else if (codeButton != null) {
                codeButton.setEnabled(true);
            }
        }
    };

    public static void setCountdown(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdown = seconds;
    }

    public static View getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.codeButton;
    }

    public static Handler getHandler(BasePhoneCodeFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getCountdownTask(BasePhoneCodeFragment fragment) {
        return fragment.countdownTask;
    }

    public void dismissDialog() {
    }
}
