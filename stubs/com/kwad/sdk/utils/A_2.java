// Stand-in for a minified helper of an SDK: the 200 ms vibration the older path uses.
package com.kwad.sdk.utils;

import android.os.VibrationEffect;

public final class A_2 {
    public static VibrationEffect l() {
        return VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
