// Stand-in for the ad adapter's native-ad bridge: clicks and shows reach the mediation receiver
// as 1009 and 1008, the codes the other bridges use.
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdBridge extends MediationBaseAdBridge implements AdNotifier {
    @Override
    public void notifyOnClickAd() {
        send(1009);
    }

    @Override
    public void notifyOnShowAd() {
        send(1008);
    }

    private void send(int code) {
        if (mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(code, array, -99999987, -99999985, Void.class);
            mGMAd.apply(array);
        }
    }
}
