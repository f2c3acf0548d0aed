// Stand-in for the web panel library's delayed step: enables the clicked view again.
package tasks;

import android.view.View;

public class DispatchRunnable implements Runnable {
    public final View view;
    public final int what;

    public DispatchRunnable(View view, int what) {
        this.view = view;
        this.what = what;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
