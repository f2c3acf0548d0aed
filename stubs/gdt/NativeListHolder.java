// Stand-in for the ad adapter's native list holder; a failed load goes out as 60001 with the
// wrapped error, like the other load errors.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeListHolder extends AdSource {
    public static void notifyNoAd(NativeListHolder holder, AdError adError) {
        if (holder.bridge != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            holder.bridge.apply(array);
        }
    }
}
