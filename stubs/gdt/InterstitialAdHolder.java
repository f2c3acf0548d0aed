// Stand-in for the ad adapter's interstitial holder; prepareAd makes the video ad it reports.
package gdt;

public class InterstitialAdHolder extends AdSource {
    public VideoAdHolder ad;

    public void prepareAd() {
        if (ad == null) {
            ad = new VideoAdHolder();
        }
        ad.bridge = bridge;
    }
}
