/*
 * Adapts one object to many callback interfaces: ad load, show, click, video and reward events, a
 * payment result, a request result, title-bar clicks, splash loading and media-picker item
 * delivery. The final `type` picks the branch and the mutable `target` supplies the object each
 * branch casts to. Many ad events end the same way: a SparseArray is filled with an event code and
 * payload under fixed integer keys, either directly or by passing the code with the array to
 * a_2.p. The array then goes to a bridge's apply, after a null check so that a holder with no
 * bridge drops the event. Banner (type 7) and reward (type 9) events go to an mGMAd field instead,
 * and type 7 uses resultNotified so only the first of onADReceive and onNoAD reports a result.
 * Each method assumes `target` has the type it casts to, so an instance only works for the
 * callbacks matching how it was built; a wrong pairing throws ClassCastException.
 */
package ad.listener;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.FileReceiveScanQrActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mediation.AdNotifier;
import mediation.BannerAdBridge;
import mediation.BiddingAdHolder;
import mediation.PayResultRunnable;
import mediation.RewardAdBridge;
import mediation.NativeAdLoadRunnable;
import mediation.VideoAdBridge;

import gdt.AdErrorWrapper;
import gdt.AdLogger;
import gdt.AdSource;
import gdt.AdSourceHolder;
import gdt.ExpressAdHolder;
import gdt.InterstitialAdHolder;
import gdt.NativeAdHolder;
import gdt.NativeListHolder;
import gdt.RewardVideoHolder;
import gdt.VideoAdHolder;
import gdt.VideoHolder;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import app.callback.CallbackAdapter;
import sdkcontext.AppContextHolder;
import device.DeviceIdTask;
import callback.ResultCallback;
import log.AppLog;
import pay.PayResult;
import select.AdEventCallback;
import splash.AdLoaderProxy;
import titlebar.ResultCallbackHolder;

/**
 * Several interfaces declare video callbacks both with and without a NativeExpressADView argument;
 * of the overloads that take the view, only onVideoError and onVideoComplete do anything, and the
 * rest have empty bodies.
 */
public final class AdListenerAdapter implements H5PayCallback, IReqRetCallback, ResultCallbackHolder, AdLoaderProxy, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, AdEventCallback, ResultCallback {
    /**
     * Selects the branch in every switch-based callback; the cases handled here are 6, 7, 8, 9,
     * 11, 12, 13, 14, 15, 21 and 22, while createWithHandler builds type 24, which has no case of
     * its own and so reaches the default branch of any switch.
     */
    public final int type;
    /**
     * Holds whatever object the current role needs (SharedPreferences, a PrintWriter, a task list,
     * a holder, a bridge, an activity or fragment), and each method casts it to its own expected
     * type; it is public and not final so it can be set after construction, as createWithHandler
     * does.
     */
    public Object target;

    /**
     * Leaves target null; until it is set, any callback that reads a member through target throws
     * NullPointerException, while callbacks that only log or return do not.
     */
    public AdListenerAdapter(int type) {
        this.type = type;
    }

    @Override
    public void onPayResult(PayResult payResult) {
        // A null or empty result posts nothing. Otherwise a PayResultRunnable built with 5, this
        // adapter and the result string is queued on the shared main-looper handler, so it runs on
        // the main thread whichever thread delivered the payment result.
        String result = payResult.result;
        if (!TextUtils.isEmpty(result)) {
            PayResultRunnable runnable = new PayResultRunnable(5, this, result);
            // The shared handler is created on the first non-empty result and reused by every
            // later call.
            if (HandlerHolder.handler == null) {
                HandlerHolder.handler = new Handler(Looper.getMainLooper());
            }
            HandlerHolder.handler.post(runnable);
        }
    }

    private void onAdWarningStub(AdError adError) {
    }

    private void onAdFailureStub(AdError adError) {
    }

    /**
     * Builds a type-24 adapter whose target is a list holding one DeviceIdTask bound to `handler`;
     * postTasks later posts every task in that list. The list is created with capacity 3, but only
     * one task is added here.
     */
    public static AdListenerAdapter createWithHandler(Handler handler) {
        AdListenerAdapter adListenerAdapter = new AdListenerAdapter(24);
        ArrayList tasks = new ArrayList(3);
        adListenerAdapter.target = tasks;
        DeviceIdTask task = new DeviceIdTask();
        task.handler = handler;
        tasks.add(task);
        return adListenerAdapter;
    }

    /**
     * Prefers the provider's id and treats both an empty string and "0" as missing, falling back
     * to the device_id entry in SharedPreferences with default "0". For example, a provider id of
     * "0" and a stored "a1" yields "a1"; with nothing stored the caller gets "0". Needs an adapter
     * whose target is SharedPreferences.
     */
    public String getDeviceId() {
        String deviceId = AppContextHolder.current.provider.getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return ((SharedPreferences) this.target).getString("device_id", "0");
    }

    /**
     * Posts each DeviceIdTask to its own handler. Each post has its own try block, so a Throwable
     * from one, such as a null handler, is dropped and the remaining tasks are still posted.
     * Requires target to be the ArrayList set by createWithHandler.
     */
    public void postTasks() {
        for (Object next : (ArrayList) this.target) {
            DeviceIdTask task = (DeviceIdTask) next;
            try {
                task.handler.post(task);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Writes s and a line separator; needs a PrintWriter target.
     */
    public void printLine(Serializable s) {
        ((PrintWriter) this.target).println(s);
    }

    @Override
    public void dismissLoading() {
        ((PayTask) this.target).dismissLoading();
    }

    /**
     * Passes straight to the wrapped AdLoaderProxy with no check of its own, unlike showSplashAd,
     * which gates the call.
     */
    @Override
    public boolean isAvailable() {
        return ((AdLoaderProxy) this.target).isAvailable();
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, CallbackAdapter callback) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The wrapped loader is reached only when the config does not skip ads for this activity,
        // ads are enabled and the device passes the real-user check; failing any one sends the
        // callback straight to goToMain and no splash request is made. The checks short-circuit
        // left to right, so once shouldSkipAd returns true the other two are not consulted.
        if (config.shouldSkipAd(activity) || !config.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            callback.goToMain();
        } else {
            ((AdLoaderProxy) this.target).showSplashAd(activity, container, adId, callback);
        }
    }

    private void onAdSkipStub() {
    }

    private void onAdRewardStub() {
    }

    private void onAdCacheStub() {
    }

    private void onAdCloseStub() {
    }

    private void onAdOpenStub() {
    }

    private void onAdBidStub() {
    }

    @Override
    public void onADClick() {
        AppLog.i("adn " + "onADClick");
        // Reads the ad from an AdSourceHolder target; with no ad yet or no bridge on it, the click
        // is dropped. Otherwise code 60004 and the keys -99999987 and -99999985 go to a_2.p with
        // the new array, and that array is then handed to the ad's bridge.
        AdSource ad = ((AdSourceHolder) this.target).ad;
        if (ad != null && ad.bridge != null) {
            SparseArray array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(60004, array, -99999987, -99999985, Void.class);
            ad.bridge.apply(array);
        }
    }

    private void onAdClickStub() {
    }

    private void onAdIdleStub() {
    }

    private void onAdPausedStub() {
    }

    private void onAdResumedStub() {
    }

    private void onAdStoppedStub() {
    }

    private void onAdErrorStub(AdError adError) {
    }

    private void onAdCompletedStub() {
    }

    private void onAdReadyStub() {
    }

    private void onAdDismissStub() {
    }

    private void onAdCodeStub(int code) {
    }

    private void onAdProgressStub(int process) {
    }

    private void onAdShowStub() {
    }

    private void onAdHideStub() {
    }

    private void onAdLoadStub() {
    }

    private void onAdTimeoutStub() {
    }

    @Override
    public void onADClosed() {
        // Type 7 reports code 1014 to the banner bridge's mGMAd. Every other type treats target as
        // an InterstitialAdHolder and reports code 60006 through its ad's bridge. In both cases a
        // null receiver drops the event.
        switch (this.type) {
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1014, array, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("onADClose");
                VideoAdHolder ad = ((InterstitialAdHolder) this.target).ad;
                if (ad != null && ad.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60006, array, -99999987, -99999985, Void.class);
                    ad.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADClicked() {
        // Four routes: type 6 notifies the AdNotifier directly, type 7 sends code 1009 to the
        // banner's mGMAd, type 12 calls onAdClick on a NativeAdHolder, and all other types send
        // 60004 through the interstitial ad's bridge, the same code onADClick uses.
        switch (this.type) {
            case 6:
                ((AdNotifier) this.target).notifyOnClickAd();
                return;
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1009, array, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(array);
                    return;
                }
                return;
            case 12:
                AppLog.i("onADClicked");
                ((NativeAdHolder) this.target).onAdClick();
                return;
            default:
                AppLog.i("onADClicked");
                VideoAdHolder ad = ((InterstitialAdHolder) this.target).ad;
                if (ad != null && ad.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60004, array, -99999987, -99999985, Void.class);
                    ad.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        // Every type ignores this callback; error forwarding in this class happens in onError,
        // onNoAD and the onVideoError overloads.
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Type 6 notifies the AdNotifier. Every other type expects a NativeAdHolder and sends code
        // 60009 to its bridge, the same code onADExposure sends for interstitials.
        switch (this.type) {
            case 6:
                ((AdNotifier) this.target).notifyOnShowAd();
                return;
            default:
                AppLog.i("onADExposed");
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60009, array, -99999987, -99999985, Void.class);
                    nativeAdHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Type 7 reports 1008 to the banner's mGMAd; other types report 60009 through the
        // interstitial ad's bridge, dropping the event when the ad or its bridge is missing.
        switch (this.type) {
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1008, array, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("onADExposure");
                VideoAdHolder ad = ((InterstitialAdHolder) this.target).ad;
                if (ad != null && ad.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60009, array, -99999987, -99999985, Void.class);
                    ad.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        // Only the banner role reacts, with code 1016; all other types drop the event.
        switch (this.type) {
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1016, array, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(array);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onADLoad() {
        AppLog.i("adn onADLoad");
        // Checks the holder's own bridge, while onADClick and onADShow check the bridge on
        // holder.ad; the load result is delivered to the holder's bridge.
        AdSourceHolder adSourceHolder = (AdSourceHolder) this.target;
        if (adSourceHolder.bridge != null) {
            // prepareAd runs before adSourceHolder.ad is read, so whatever prepareAd leaves in
            // that field is what goes under key 50005; reading the field first would hand the
            // bridge the earlier value.
            adSourceHolder.prepareAd();
            SparseArray array = new SparseArray<>();
            // The array is filled directly here: code 60000 under -99999987, null under -99999985
            // and the ad under 50005.
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, adSourceHolder.ad);
            adSourceHolder.bridge.apply(array);
        }
    }

    @Override
    public void onADLoaded(List list) {
        AppLog.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeListHolder nativeListHolder = (NativeListHolder) this.target;
        // Only the first element of a non-empty list is delivered; for a list of three ads,
        // list.get(0) is wrapped and the other two are not passed on. A null or empty list, or a
        // missing bridge, sends nothing, and the log line above reports size 0 for a null list
        // instead of throwing.
        if (nativeListHolder.bridge != null && list != null && list.size() > 0) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
            // A fresh NativeAdHolder is built for each load, with shown false, a
            // NativeAdLoadRunnable built with itself and 2, and the SDK data object; it goes under
            // key 50005 with code 60000, the code onADLoad also uses.
            NativeAdHolder nativeAdHolder = new NativeAdHolder();
            nativeAdHolder.shown = false;
            nativeAdHolder.loadRunnable = new NativeAdLoadRunnable(nativeAdHolder, 2);
            nativeAdHolder.adData = nativeUnifiedADData;
            array.put(50005, nativeAdHolder);
            nativeListHolder.bridge.apply(array);
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        switch (this.type) {
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                // resultNotified is shared with onNoAD, so whichever of the two arrives first
                // reports and any later call, including a repeated onADReceive, is dropped.
                if (!bannerAdBridge.resultNotified) {
                    bannerAdBridge.resultNotified = true;
                    BiddingAdHolder biddingAdHolder = bannerAdBridge.holder;
                    if (bannerAdBridge.bannerView != null) {
                        // A price is attached only when the banner view exists. With client
                        // bidding, the eCPM is used as a double and non-positive values become
                        // 0.0, so an eCPM of 350 gives 350.0 and -1 gives 0.0. With multi-bidding,
                        // the eCPM level is passed instead. Otherwise no price is set.
                        if (biddingAdHolder.loader.isClientBidding()) {
                            int ecpm = bannerAdBridge.bannerView.getECPM();
                            double cpm = 0.0d;
                            if (ecpm > 0) {
                                cpm = ecpm;
                            }
                            bannerAdBridge.setCpm(cpm);
                        } else if (biddingAdHolder.loader.isMultiBidding()) {
                            bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null, just without a price.
                    biddingAdHolder.loader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                    return;
                }
                return;
            default:
                AppLog.i("adn onADReceive");
                // Other roles run prepareAd and then send the interstitial ad under 50005 with
                // code 60008, skipping both steps when the holder has no bridge.
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.bridge != null) {
                    interstitialAdHolder.prepareAd();
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60008);
                    array.put(-99999985, null);
                    array.put(50005, interstitialAdHolder.ad);
                    interstitialAdHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADShow() {
        AppLog.i("adn onADShow");
        // Sends code 60002 through the ad's bridge; with no ad or no bridge yet, the show is
        // dropped.
        AdSource ad = ((AdSourceHolder) this.target).ad;
        if (ad != null && ad.bridge != null) {
            SparseArray array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(60002, array, -99999987, -99999985, Void.class);
            ad.bridge.apply(array);
            return;
        }
    }

    @Override
    public void onADStatusChanged() {
        // Every type ignores status changes.
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onError(AdError adError) {
        AppLog.i("adnOnError adError = " + adError);
        // Failures go to the holder's bridge with code 60001 and the SDK error wrapped in
        // AdErrorWrapper under key 50006; the default branch of onNoAD builds the same payload for
        // interstitials.
        AdSourceHolder adSourceHolder = (AdSourceHolder) this.target;
        if (adSourceHolder.bridge != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            adSourceHolder.bridge.apply(array);
        }
    }

    /**
     * A title-bar left click acts as the scan activity's back button; right and title clicks do
     * nothing.
     */
    @Override
    public void onLeftClick(View view) {
        ((FileReceiveScanQrActivity) this.target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 7:
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                // Sets resultNotified before reporting, as onADReceive does, so only one result
                // per banner load reaches the loader. A null adError is reported as code -1 with a
                // fixed fallback message instead of being dereferenced.
                if (!bannerAdBridge.resultNotified) {
                    bannerAdBridge.resultNotified = true;
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = adError != null ? adError.getErrorMsg() : "位置错误";
                    bannerAdBridge.holder.loader.notifyAdFailed(errorCode, errorMsg);
                    return;
                }
                return;
            case 11:
                AppLog.i("onNoAD adError = " + adError);
                // Type 11 hands the list holder and the error to NativeListHolder's static
                // notifyNoAd.
                NativeListHolder.notifyNoAd((NativeListHolder) this.target, adError);
                return;
            default:
                AppLog.i("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    interstitialAdHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResult(boolean success, String str, Object obj) {
        // obj must be an AppSwitchBean or null; any other type throws ClassCastException before
        // the flag is computed.
        AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
        String str2 = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
        // A fresh bean is cached as JSON under the getFreeNumUseSwitch cache key and decides the
        // flag. With no bean, the last cached copy decides, and with neither the flag stays true.
        // Only a value of 0 disables, so value 0 gives false while 1 or 5 give true.
        boolean enabled = true;
        if (appSwitchBean != null) {
            com.blankj.utilcode.util.SPStaticUtils.put(str2, com.blankj.utilcode.util.GsonUtils.toJson(appSwitchBean));
            if (appSwitchBean.value == 0) {
                enabled = false;
            }
        } else {
            String cached = com.blankj.utilcode.util.SPStaticUtils.getString(str2);
            if (!TextUtils.isEmpty(cached)) {
                if (((AppSwitchBean) com.blankj.utilcode.util.GsonUtils.fromJson(cached, AppSwitchBean.class)).value == 0) {
                    enabled = false;
                }
            }
        }
        // The flag goes to the wrapped callback as its third argument, with success and str
        // forwarded unchanged; a null wrapped callback skips delivery, but a fresh bean has
        // already been cached by then.
        IReqRetCallback iReqRetCallback = (IReqRetCallback) this.target;
        if (iReqRetCallback != null) {
            iReqRetCallback.onResult(success, str, enabled);
        }
    }

    @Override
    public void onReward(Map map) {
        switch (this.type) {
            case 9:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                // Type 9 sends code 1018 to the reward bridge's mGMAd, with TRUE under 8017 and
                // the bridge's reward amount and name under 8018 and 8019; the SDK map is not used
                // in this branch.
                RewardAdBridge rewardAdBridge = (RewardAdBridge) this.target;
                if (rewardAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1018, array, -99999987, -99999985, Void.class);
                    array.put(8017, Boolean.TRUE);
                    array.put(8018, rewardAdBridge.getRewardAmount());
                    array.put(8019, rewardAdBridge.getRewardName());
                    rewardAdBridge.mGMAd.apply(array);
                    return;
                }
                return;
            default:
                AdLogger.e("adn onReward map = ", map);
                // Other types forward the SDK's map unchanged under key 50010 with code 60007
                // through the ad's bridge.
                AdSource ad = ((AdSourceHolder) this.target).ad;
                if (ad != null && ad.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60007, array, -99999987, -99999985, Void.class);
                    array.put(50010, map);
                    ad.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoCached() {
        // Both branches run the same steps, prepareAd and then code 60003 with the ad under 50005.
        // Type 15 reads an InterstitialAdHolder and all other types an AdSourceHolder; in each, a
        // missing bridge skips prepareAd as well.
        switch (this.type) {
            case 15:
                AppLog.i("adn onVideoCached");
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.bridge != null) {
                    interstitialAdHolder.prepareAd();
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, interstitialAdHolder.ad);
                    interstitialAdHolder.bridge.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("adn onVideoCached");
                AdSourceHolder adSourceHolder = (AdSourceHolder) this.target;
                if (adSourceHolder.bridge != null) {
                    adSourceHolder.prepareAd();
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, adSourceHolder.ad);
                    adSourceHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoClicked() {
        // Type 8 only logs under the bridge's tag; type 13 and the default forward the click to
        // onAdClick on a RewardVideoHolder or a VideoHolder respectively.
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoClicked");
                return;
            case 13:
                AppLog.i("onVideoCompleted");
                ((RewardVideoHolder) this.target).onAdClick();
                return;
            default:
                AppLog.i("onVideoCompleted");
                ((VideoHolder) this.target).onAdClick();
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        // Type 14 sends 60005 through a VideoAdHolder's own bridge; other types send the same code
        // through the bridge of the AdSourceHolder's ad, which also requires the ad to be present.
        switch (this.type) {
            case 14:
                AppLog.i("onVideoComplete");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60005, array, -99999987, -99999985, Void.class);
                    videoAdHolder.bridge.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("adn onVideoComplete");
                AdSource ad = ((AdSourceHolder) this.target).ad;
                if (ad != null && ad.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60005, array, -99999987, -99999985, Void.class);
                    ad.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Type 8 ignores completion; type 13 and the default send 60005, the completion code both
        // onVideoComplete overloads also use, to a RewardVideoHolder or VideoHolder bridge.
        switch (this.type) {
            case 8:
                return;
            case 13:
                AppLog.i("onVideoCompleted");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60005, array, -99999987, -99999985, Void.class);
                    rewardVideoHolder.bridge.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("onVideoCompleted");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60005, array, -99999987, -99999985, Void.class);
                    videoHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AppLog.i("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        // Express-view video errors use code 60010 and put Void.class under -99999985, where
        // onError and onNoAD put null; the wrapped error goes under 50006 as in those methods.
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.bridge != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.bridge.apply(array);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Type 8 drops video errors; types 13, 14 and the default build the same code-60010
        // payload and differ only in which holder's bridge receives it.
        switch (this.type) {
            case 8:
                return;
            case 13:
                AppLog.i("onVideoError adError = " + adError);
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdErrorWrapper(adError));
                    rewardVideoHolder.bridge.apply(array);
                    return;
                }
                return;
            case 14:
                AppLog.i("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdErrorWrapper(adError));
                    videoAdHolder.bridge.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("onVideoError adError = " + adError);
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdErrorWrapper(adError));
                    videoHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoInit() {
        // Only type 8 reacts, by logging under the VideoAdBridge's tag; every other type ignores
        // the callback.
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        // As with onVideoInit, only type 8 logs; videoDuration is neither logged nor used.
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoLoaded: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        // Types 8 and 14 ignore pauses; type 13 and the default send code 60019 to a
        // RewardVideoHolder or VideoHolder bridge, and onVideoResume follows the same shape with
        // 60020.
        switch (this.type) {
            case 8:
                return;
            case 13:
                AppLog.i("onVideoPause");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60019, array, -99999987, -99999985, Void.class);
                    rewardVideoHolder.bridge.apply(array);
                    return;
                }
                return;
            case 14:
                return;
            default:
                AppLog.i("onVideoPause");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60019, array, -99999987, -99999985, Void.class);
                    videoHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady() {
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoReady");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoResume() {
        switch (this.type) {
            case 8:
                return;
            case 13:
                AppLog.i("onVideoResume");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60020, array, -99999987, -99999985, Void.class);
                    rewardVideoHolder.bridge.apply(array);
                    return;
                }
                return;
            default:
                AppLog.i("onVideoResume");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60020, array, -99999987, -99999985, Void.class);
                    videoHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart() {
        // Type 8 only logs and type 14 does nothing; type 13 and the default send 60018 to a
        // RewardVideoHolder or VideoHolder bridge.
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoStart");
                return;
            case 13:
                AppLog.i("onVideoStart");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60018, array, -99999987, -99999985, Void.class);
                    rewardVideoHolder.bridge.apply(array);
                    return;
                }
                return;
            case 14:
                return;
            default:
                AppLog.i("onVideoStart");
                VideoHolder videoHolder = (VideoHolder) this.target;
                if (videoHolder.bridge != null) {
                    SparseArray array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(60018, array, -99999987, -99999985, Void.class);
                    videoHolder.bridge.apply(array);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AppLog.i("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // Express-view completion sends 60005, the completion code the other video callbacks also
        // use, to the ExpressAdHolder's bridge.
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.bridge != null) {
            SparseArray array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(60005, array, -99999987, -99999985, Void.class);
            expressAdHolder.bridge.apply(array);
        }
    }

    @Override
    public void onVideoStop() {
        // Only type 8 reacts, by logging under the VideoAdBridge's tag.
        switch (this.type) {
            case 8:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoStop");
                return;
            default:
                return;
        }
    }

    /**
     * Binds target at construction, so callbacks that read target can run at once, whereas the
     * one-argument constructor leaves it null until it is assigned.
     */
    public AdListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Role 21 refreshes every position. Role 22 opens preview mode 0 at `position` from the
     * all-media fragment; every other role opens mode 1 from the video fragment. The fragment must
     * be attached to a PictureSelectActivity when this runs.
     */
    @Override
    public void deliver(int position, Object item) {
        switch (this.type) {
            case 21:
                // The cast still checks `item`, even though the value is unused: a
                // non-SelectMediaEntity throws ClassCastException here.
                SelectMediaEntity refreshedItem = (SelectMediaEntity) item;
                ((PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 22:
                SelectMediaEntity previewedItem = (SelectMediaEntity) item;
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            default:
                SelectMediaEntity previewedVideo = (SelectMediaEntity) item;
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }
}
