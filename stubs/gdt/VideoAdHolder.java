// Stand-in for the ad adapter's interstitial video ad.
package gdt;

public class VideoAdHolder extends AdSource {
}
