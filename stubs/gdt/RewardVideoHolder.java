// Stand-in for the ad adapter's reward video holder; a click goes out as 60004.
package gdt;

public class RewardVideoHolder extends AdSource {
    public void onAdClick() {
        send(60004);
    }
}
