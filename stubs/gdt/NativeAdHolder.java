// Stand-in for the ad adapter's native ad holder; a click goes out as 60004.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import mediation.NativeAdLoadRunnable;

public class NativeAdHolder extends AdSource {
    public boolean shown;
    public NativeAdLoadRunnable loadRunnable;
    public NativeUnifiedADData adData;

    public void onAdClick() {
        send(60004);
    }
}
