// Stand-in for the ad SDK's loaded native ad; the glue only passes it on.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
