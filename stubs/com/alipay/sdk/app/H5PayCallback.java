// Stand-in for the pay SDK's web-pay callback, in the shape the glue implements.
package com.alipay.sdk.app;

import pay.PayResult;

public interface H5PayCallback {
    void onPayResult(PayResult payResult);

    void dismissLoading();
}
