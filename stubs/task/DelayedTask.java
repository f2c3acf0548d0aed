// Stand-in for the Wi-Fi library's connect timeout task; it does nothing when it fires.
package task;

public class DelayedTask implements Runnable {
    @Override
    public void run() {
    }
}
