// Stand-in for the ad adapter's video bridge: its log tag and receiver.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class VideoAdBridge extends MediationBaseAdBridge {
    public String tag = "VideoAdBridge";
}
