// Stand-in for the ad adapter's deferred native-ad load; nothing is loaded on this host.
package mediation;

import gdt.NativeAdHolder;

public class NativeAdLoadRunnable implements Runnable {
    public final NativeAdHolder holder;
    public final int mode;

    public NativeAdLoadRunnable(NativeAdHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
