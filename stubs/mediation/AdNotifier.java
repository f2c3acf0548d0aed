// Stand-in for the ad adapter's native-ad notifier.
package mediation;

public interface AdNotifier {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
