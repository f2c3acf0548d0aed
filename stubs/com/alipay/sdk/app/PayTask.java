// Stand-in for the pay SDK's pay task. No payment runs on this host, so there is no loading view
// to dismiss.
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}
