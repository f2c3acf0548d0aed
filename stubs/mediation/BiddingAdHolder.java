// Stand-in for the ad adapter's bidding holder: its loader keeps the bidding mode and the outcome
// it was told.
package mediation;

public class BiddingAdHolder {
    public Loader loader = new Loader();

    public static class Loader {
        public boolean clientBidding;
        public boolean multiBidding;
        public Object loadedAd;
        public int failCode;
        public String failMsg;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(Object bridge, Object receiver) {
            loadedAd = bridge;
        }

        public void notifyAdFailed(int code, String msg) {
            failCode = code;
            failMsg = msg;
        }
    }
}
