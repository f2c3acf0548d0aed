// Stand-in for the ad adapter's video ad holder; a click goes out as 60004.
package gdt;

public class VideoHolder extends AdSource {
    public void onAdClick() {
        send(60004);
    }
}
