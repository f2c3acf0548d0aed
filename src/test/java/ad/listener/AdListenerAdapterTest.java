/*
 * Checks two roles of AdListenerAdapter, chosen by its constructor's second argument: kind 7
 * relays banner callbacks to a BannerAdBridge, and kind 0 answers a free-use switch query through
 * a request callback.
 */
package ad.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.blankj.utilcode.util.Utils;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mediation.BannerAdBridge;
import mediation.BiddingAdHolder;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class AdListenerAdapterTest {

    @Test
    public void bannerEventsReachTheBridgeWithTheirCodes() {
        List<Object> codes = new ArrayList<>();
        BannerAdBridge bridge = new BannerAdBridge();
        // Records the value the bridge receives under key -99999987, one per event, in arrival
        // order.
        bridge.mGMAd = values -> codes.add(values.get(-99999987));
        AdListenerAdapter banner = new AdListenerAdapter(bridge, 7);

        banner.onADClicked();
        banner.onADExposure();
        banner.onADClosed();

        // Click, exposure and close each give one code, in call order.
        assertEquals(List.of(1009, 1008, 1014), codes);
    }

    @Test
    public void bannerBidIsReportedOnceWithANonNegativePrice() {
        BannerAdBridge bridge = new BannerAdBridge();
        bridge.holder = new BiddingAdHolder();
        bridge.holder.loader.clientBidding = true;
        bridge.bannerView = new UnifiedBannerView(-1, "");
        bridge.cpm = 1.0;
        AdListenerAdapter banner = new AdListenerAdapter(bridge, 7);

        // A received bid with client bidding on hands the bridge to the loader; the no-ad callback
        // after it must not turn that into a failure.
        banner.onADReceive();
        banner.onNoAD(new AdError(5004, "没有广告"));

        // The price ends at 0.0 and failCode stays 0, so only the receive was reported.
        assertEquals(0.0, bridge.cpm, 0.0);
        assertSame(bridge, bridge.holder.loader.loadedAd);
        assertEquals(0, bridge.holder.loader.failCode);
    }

    @Test
    public void freeUseSwitchCachesTheBeanAndReadsItBack() {
        Utils.init(RuntimeEnvironment.getApplication());
        List<Object> answers = new ArrayList<>();
        IReqRetCallback<Object> callback = (success, msg, data) -> answers.add(data);
        AdListenerAdapter freeUseSwitch = new AdListenerAdapter(callback, 0);
        AppSwitchBean off = new AppSwitchBean();
        off.value = 0;

        // A bean whose value is 0 answers false; the failed second call, with no data, must still
        // answer false from the cached bean.
        freeUseSwitch.onResult(true, "", off);
        freeUseSwitch.onResult(false, "", null);

        assertEquals(List.of(false, false), answers);
    }
}
