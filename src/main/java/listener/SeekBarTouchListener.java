package listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a progress bar from being dragged: the transfer popups' bars show progress only.
 */
public final class SeekBarTouchListener implements View.OnTouchListener {

    /** 0 for the receive popup, 1 for the send popup; both behave alike. */
    public final int kind;

    public SeekBarTouchListener(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
