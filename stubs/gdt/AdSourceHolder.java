// Stand-in for the ad adapter's holder of a loaded ad; prepareAd makes the ad object that is
// reported with the load.
package gdt;

public class AdSourceHolder extends AdSource {
    public AdSource ad;

    public void prepareAd() {
        if (ad == null) {
            ad = new AdSource();
        }
        ad.bridge = bridge;
    }
}
