// Stand-in for the pay SDK's result hand-off, run on the main thread; it only logs the result.
package mediation;

import android.util.Log;

public class PayResultRunnable implements Runnable {
    public final int mode;
    public final Object adapter;
    public final String result;

    public PayResultRunnable(int mode, Object adapter, String result) {
        this.mode = mode;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        Log.i("pay", result);
    }
}
