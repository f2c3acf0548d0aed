// Stand-in for the ad SDK's express ad view; the glue only passes it on.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
