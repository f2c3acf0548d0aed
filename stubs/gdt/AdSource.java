// Stand-in for the ad adapter's loaded-ad object: it carries the receiver its events go to.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class AdSource {
    public Bridge bridge;

    void send(int code) {
        if (bridge != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(code, array, -99999987, -99999985, Void.class);
            bridge.apply(array);
        }
    }
}
