/*
 * Routes callbacks from many unrelated interfaces (dialogs, permissions, ad SDK listeners, network
 * results, Wi-Fi scans and title bars) into one class that holds a target object and an int kind.
 * Callbacks cast target to the type they expect and, where several uses share one callback, switch
 * on kind to pick the branch, so the kind given at construction must match the target's real type
 * or a ClassCastException follows. The same class also serves as a string map with JSON
 * round-tripping: the String constructor reads the pairs that toJsonString writes. It also carries
 * a Reed-Solomon decoder that uses target as its Galois field.
 */
package app.callback;

import action.ActionListener;

import ad.listener.GeolocationPermissionHandler;
import ad.listener.PermissionChecker;
import ad.listener.PermissionResultListener;

import flc.ast.R;
import mediation.NativeAdBridge;
import mediation.RewardAdBridge;
import mediation.VideoAdBridge;

import select.AdEventCallback;

import app.core.CallbackHandler;

import reedsolomon.ErrorCorrectionException;
import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;

import titlebar.ResultCallbackHolder;

import sysprop.SystemPropertyReader;

import task.DelayedTask;

import wifi.ConnectionListener;
import wifi.ConnectorUtils;
import wifi.HandlerWrapper;
import wifi.WifiConnector;

import wificonnect.ConnectionReceiver;
import wificonnect.TimeoutHandler;

import wifiscan.ScanResultsCallback;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.base.BaseSendShowQrFragment;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import flc.ast.activity.AudioResumeActivity;
import flc.ast.activity.ContactRecordRecordActivity;
import flc.ast.activity.ContactResumeActivity;
import flc.ast.activity.DocResumeActivity;
import flc.ast.activity.MessageRecordActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PhotoResumeActivity;
import flc.ast.activity.VideoRecordActivity;
import flc.ast.fragment.CopyTeachFragment;
import flc.ast.fragment.manager.ContactFragment;
import flc.ast.fragment.manager.DocFragment;
import flc.ast.fragment.manager.PicFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagResBean;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CallbackAdapter implements OnConfirmListener, ActionListener, PermissionUtils.SimpleCallback, AdEventCallback, INewReqRetCallback, ScanResultsCallback, PermissionResultListener, IReqRetCallback, ResultCallbackHolder, NativeADEventListener, UnifiedInterstitialMediaListener {
    /**
     * The object the callbacks cast and act on; its type depends on use, e.g. a LinkedHashMap for
     * the JSON constructor, a GaloisField for correctErrors, a WifiConnector for onScanResults.
     */
    public final Object target;
    /**
     * Selects the branch in the switch-based callbacks; the String and Context constructors fix it
     * at 1 and 0.
     */
    public final int kind;

    /**
     * The caller must pair target with the kind the callbacks will switch on.
     */
    public CallbackAdapter(Object target, int kind) { this.kind = kind; this.target = target; }

    public static volatile CallbackAdapter sInstance;

    private final void handleError(AdError adError) { }

    private final void handleVideoError(AdError adError) { }

    private final void handleVideoInit() { }

    private final void handleVideoReady() { }

    @Override
    public void onAction() {
        com.alipay.sdk.app.AuthTask.a((com.alipay.sdk.app.AuthTask) target);
    }

    /**
     * Writes each map entry as a two-element array in insertion order, e.g. {a=1} becomes
     * [["a",1]], the shape the String constructor reads back.
     */
    public String toJsonString() {
        try {
            final JSONArray jsonArray = new JSONArray();
            for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) target).entrySet()) {
                final JSONArray jsonItem = new JSONArray();
                jsonItem.put(entry.getKey()).put(entry.getValue());
                jsonArray.put(jsonItem);
            }
            return jsonArray.toString();
        } catch (Throwable e) {
            // Any failure, such as target not being a LinkedHashMap, goes to the shared error
            // handler and an empty array is returned instead.
            SystemPropertyReader.handleError(e);
        }
        return new JSONArray().toString();
    }

    // Reed-Solomon decoding: corrects the received codewords in place using twoS error-correction codewords.
    public void correctErrors(int[] received, int twoS) throws ErrorCorrectionException {
        // coefficients starts as the caller's array and is replaced only when leading zeros are
        // stripped, so received itself keeps its length for the position math below.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zero coefficients are dropped before evaluating the syndromes
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            // For example [0,0,5,7] becomes [5,7] and an all-zero input collapses to [0];
            // stripping leading zeros leaves the polynomial's values, and so the syndromes,
            // unchanged.
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                coefficients = new int[newLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, newLength);
            }
        }
        // Syndrome i is the polynomial evaluated at expTable[generatorBase + i]; storing them in
        // reverse puts the highest-degree coefficient at index 0, the same order coefficients
        // uses.
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        GaloisField field = (GaloisField) target;
        for (int i = 0; i < twoS; i++) {
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At zero only the constant term survives, which is the last coefficient.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    evaluation ^= coefficient;
                }
            } else {
                // Horner's rule: start from the leading coefficient, then for each next one
                // multiply by point and add it with XOR.
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            syndromeCoefficients[twoS - 1 - i] = evaluation;
            // A single nonzero syndrome marks an error; if all are zero the method returns with
            // received untouched.
            if (evaluation != 0) {
                noError = false;
            }
        }
        if (!noError) {
            GaloisPoly rLast = new GaloisPoly(field, syndromeCoefficients);
            GaloisPoly r = field.buildMonomial(twoS, 1);
            // Keeps the higher-degree polynomial in rLast so the first division divides it by r;
            // with syndromes of degree below twoS, rLast becomes x^twoS and r the syndrome
            // polynomial.
            if (r.getDegree() >= rLast.getDegree()) {
                GaloisPoly temp = r;
                r = rLast;
                rLast = temp;
            }
            GaloisPoly zero = field.zero;
            // t and tLast follow the Euclidean coefficient sequence, starting from 1 and 0.
            GaloisPoly t = field.one;
            GaloisPoly tLast = zero;
            // Euclidean algorithm until the remainder degree drops below twoS / 2
            while (r.getDegree() >= twoS / 2) {
                // A zero divisor here means the remainder chain ended before the degree bound, so
                // no locator can be built.
                if (r.isZero()) {
                    throw new ErrorCorrectionException("r_{i-1} was zero");
                }
                // Each scale below is rLast's leading coefficient times this inverse, so each
                // subtraction cancels rLast's top term.
                int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
                GaloisPoly q = zero;
                // Long division: each pass adds one monomial to the quotient q and lowers rLast
                // until its degree falls below r's, leaving the remainder.
                while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                    int degreeDiff = rLast.getDegree() - r.getDegree();
                    int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                    q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                    rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
                }
                // New t is q times t plus tLast; in characteristic 2 addition and subtraction are
                // the same operation.
                GaloisPoly newT = q.multiply(t).addOrSubtract(tLast);
                if (rLast.getDegree() >= r.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                }
                // Shifts the pair so the remainder becomes r; for twoS = 10 the loop stops once r
                // has degree 4 or less.
                GaloisPoly remainder = rLast;
                rLast = r;
                r = remainder;
                tLast = t;
                t = newT;
            }
            // sigma and omega are both divided by t(0), which makes sigma's constant term 1 while
            // keeping their ratio.
            int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ErrorCorrectionException("sigmaTilde(0) was zero");
            }
            int inverse = field.inverse(sigmaTildeAtZero);
            GaloisPoly sigma = t.multiplyScalar(inverse);
            GaloisPoly omega = r.multiplyScalar(inverse);
            // The degree of the error locator is the number of errors to locate.
            int numErrors = sigma.getDegree();
            int[] errorLocations;
            // With one error sigma is 1 + Xx, so the location X is read from the x coefficient
            // with no search.
            if (numErrors == 1) {
                errorLocations = new int[]{sigma.getCoefficient(1)};
            } else {
                errorLocations = new int[numErrors];
                int found = 0;
                // Otherwise every nonzero field element is tried; each root i gives location
                // inverse(i), and the search stops once numErrors roots are found.
                for (int i = 1; i < field.size && found < numErrors; i++) {
                    if (sigma.evaluateAt(i) == 0) {
                        errorLocations[found] = field.inverse(i);
                        found++;
                    }
                }
                // Fewer roots than the degree means sigma does not split over the field, so the
                // word cannot be corrected.
                if (found != numErrors) {
                    throw new ErrorCorrectionException("Error locator degree does not match number of roots");
                }
            }
            int errorCount = errorLocations.length;
            int[] errorMagnitudes = new int[errorCount];
            // Forney formula: the magnitude is omega at X_i^-1 divided by the product over j != i
            // of (1 + X_j times X_i^-1).
            for (int i = 0; i < errorCount; i++) {
                int xiInverse = field.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < errorCount; j++) {
                    if (i != j) {
                        int term = field.multiply(errorLocations[j], xiInverse);
                        // Flipping bit 0 with the ternary equals term XOR 1, that is 1 + term in
                        // the field.
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
                // For a nonzero generator base the magnitude is also multiplied by X_i^-1.
                if (field.generatorBase != 0) {
                    errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
                }
            }
            for (int i = 0; i < errorLocations.length; i++) {
                // The log of a location counts back from the last index; with 26 codewords and log
                // 3, position 22 is corrected.
                int lastIndex = received.length - 1;
                int location = errorLocations[i];
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                int position = lastIndex - field.logTable[location];
                // A log larger than the last index points outside the codeword.
                if (position < 0) {
                    throw new ErrorCorrectionException("Bad error location");
                }
                // Adding the magnitude with XOR cancels the error in place.
                received[position] ^= errorMagnitudes[i];
            }
        }
    }

    public void goToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    // Picks the scan result matching the wanted SSID and starts connecting to it, or reports failure.
    public void onScanResults() {
        WifiConnector.log("GOT SCAN RESULTS");
        final WifiConnector connector = (WifiConnector) target;
        // The scan receiver is removed first so this handler acts on a single batch of results.
        ConnectorUtils.unregisterReceiver(connector.context, connector.scanReceiver);
        final List<ScanResult> scanResults = connector.wifiManager.getScanResults();
        String ssid = connector.ssid;
        // With an SSID set, the first result with an equal SSID replaces scanResult, or sets it to
        // null when none matches; without an SSID the earlier scanResult is used as is.
        if (ssid != null) {
            ScanResult match = null;
            final Iterator<ScanResult> it = scanResults.iterator();
            while (it.hasNext()) {
                ScanResult next = it.next();
                if (Objects.equals(next.SSID, ssid)) {
                    match = next;
                    break;
                }
            }
            connector.scanResult = match;
        }
        ScanResult scanResult = connector.scanResult;
        ConnectionListener listener = connector.connectionListener;
        // A missing network, a missing password and a failed connect attempt all end in
        // onFailed(8).
        if (scanResult != null) {
            String password = connector.password;
            if (password != null) {
                if (ConnectorUtils.connectToWifi(connector.context, connector.wifiManager, connector.connectivityManager, connector.handler, scanResult, password, listener, connector.ssid)) {
                    final ConnectionReceiver receiver = connector.connectionReceiver;
                    receiver.scanResult = connector.scanResult;
                    // Supplicant-state and Wi-Fi-state broadcasts both go to the same receiver,
                    // which has just been given the target scanResult.
                    IntentFilter intentFilter = new IntentFilter("android.net.wifi.supplicant.STATE_CHANGE");
                    final Context appContext = connector.context;
                    ConnectorUtils.registerReceiver(appContext, receiver, intentFilter);
                    ConnectorUtils.registerReceiver(appContext, receiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
                    final TimeoutHandler timeoutHandler = connector.timeoutHandler;
                    DelayedTask task = (DelayedTask) timeoutHandler.timeoutTask;
                    HandlerWrapper handler = (HandlerWrapper) timeoutHandler.handler;
                    // The pending timeout is removed before the new post, so one timeout task per
                    // attempt is queued, firing after timeoutMillis.
                    handler.removeCallbacks(task);
                    timeoutHandler.scanResult = connector.scanResult;
                    handler.postDelayed(task, connector.timeoutMillis);
                    // Returning here skips the failure report; the listener is not called on this
                    // path.
                    return;
                }
                listener.onFailed(8);
                return;
            }
        }
        listener.onFailed(8);
    }

    @Override
    public void onADClicked() {
        // Kind 27 notifies the native ad bridge; any other kind treats target as a video ad
        // bridge.
        switch (kind) {
            case 27: {
                ((NativeAdBridge) target).notifyOnClickAd();
                break;
            }
            default: {
                VideoAdBridge videoAdBridge = (VideoAdBridge) target;
                // Nothing is sent when mGMAd is null; clicks and exposures build the same array
                // but with first arguments 1009 here and 1008 in onADExposed.
                if (videoAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1009, array, -99999987, -99999985, Void.class);
                    videoAdBridge.mGMAd.apply(array);
                }
                break;
            }
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public void onADExposed() {
        // Same split as onADClicked: kind 27 goes to the native bridge, every other kind to the
        // video bridge.
        switch (kind) {
            case 27: {
                ((NativeAdBridge) target).notifyOnShowAd();
                break;
            }
            default: {
                VideoAdBridge videoAdBridge = (VideoAdBridge) target;
                if (videoAdBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.bytedance.sdk.component.widget.recycler.a_2.p(1008, array, -99999987, -99999985, Void.class);
                    videoAdBridge.mGMAd.apply(array);
                }
                break;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public void onConfirm() {
        // Kinds 5 to 10 and 14 map to their own screens. Any other kind, 12 included, is
        // treated as PicFragment.
        switch (kind) {
            case 5: {
                ContactRecordRecordActivity.deleteSelected((ContactRecordRecordActivity) target);
                break;
            }
            case 6: {
                ContactResumeActivity.deleteSelected((ContactResumeActivity) target);
                break;
            }
            case 7: {
                DocResumeActivity.runDeleteSelectRecordData((DocResumeActivity) target);
                break;
            }
            case 8: {
                MessageRecordActivity.deleteSelectedRecords((MessageRecordActivity) target);
                break;
            }
            case 9: {
                MyCollectActivity.deleteSelectedCollects((MyCollectActivity) target);
                break;
            }
            case 10: {
                PhotoResumeActivity.deleteSelected((PhotoResumeActivity) target);
                break;
            }
            case 14: {
                DocFragment.confirmDeleteSelectRecords((DocFragment) target);
                break;
            }
            default: {
                PicFragment.deleteSelected((PicFragment) target);
                break;
            }
        }
    }

    @Override
    public void onDenied() {
        // After the toast the fragment's host activity is finished, closing the screen.
        ToastUtils.showShort(R.string.permission_denied);
        ((BaseSendShowQrFragment) target).getActivity().finish();
    }

    /**
     * A grant moves on to the next request through requestOtherPermission.
     */
    @Override
    public void onGranted() {
        ((BaseSendShowQrFragment) target).requestOtherPermission();
    }

    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        switch (kind) {
            case 19: {
                // data is cast to User but not used; only the dialog and navigation matter here.
                User user = (User) data;
                // For this kind target is a CallbackHandler wrapping the fragment, so the fragment
                // is reached through its target field.
                CallbackHandler callbackHandler = (CallbackHandler) target;
                ((BaseModifyPhoneFragment) callbackHandler.target).dismissDialog();
                ((BaseModifyPhoneFragment) callbackHandler.target).getActivity().onBackPressed();
                break;
            }
            default: {
                Boolean codeSent = (Boolean) data;
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) target;
                basePhoneCodeFragment.dismissDialog();
                // Only a non-null true disables the button and posts the countdown. Null or false
                // shows msg.
                if (codeSent != null && codeSent) {
                    // The count is reset to 60 before the button is disabled and the countdown
                    // task is posted.
                    BasePhoneCodeFragment.setCountdown(basePhoneCodeFragment, 60);
                    BasePhoneCodeFragment.getCodeButton(basePhoneCodeFragment).setEnabled(false);
                    BasePhoneCodeFragment.getHandler(basePhoneCodeFragment).post(BasePhoneCodeFragment.getCountdownTask(basePhoneCodeFragment));
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            }
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        RewardAdBridge rewardAdBridge = (RewardAdBridge) target;
        // The completion event is sent only when the mediation ad object is set.
        if (rewardAdBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(1026, array, -99999987, -99999985, Void.class);
            rewardAdBridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        RewardAdBridge rewardAdBridge = (RewardAdBridge) target;
        // Both the ad object and the error must exist, since the error's message and code are put
        // under keys 8015 and 8014.
        if (rewardAdBridge.mGMAd != null && adError != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.bytedance.sdk.component.widget.recycler.a_2.p(1021, array, -99999987, -99999985, Void.class);
            array.put(8015, adError.getErrorMsg());
            array.put(8014, adError.getErrorCode());
            rewardAdBridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 23: {
                // Kind 23 wraps the ArrayMap that the int constructor builds.
                return "HttpHeaders{mHeaders=" + ((ArrayMap) target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
        // Kind 23 gets the ArrayMap that toString expects; any other kind gets a LinkedHashMap,
        // the type toJsonString casts to.
        switch (kind) {
            case 23:
                this.target = new ArrayMap();
                break;
            default: {
                this.target = new LinkedHashMap();
                break;
            }
        }
    }

    @Override
    public void onPermissionsResult(String[] permissions, Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so only results tagged 96 are handled and all
        // others are ignored.
        if (bundle.getInt("KEY_FROM_INTENTION") == 96) {
            GeolocationPermissionHandler handler = (GeolocationPermissionHandler) target;
            boolean granted = PermissionChecker.hasPermissions(handler.contextRef.get(), permissions);
            if (handler.geolocationCallback != null) {
                if (granted) {
                    // The third argument is false in both branches; only the granted flag varies.
                    handler.geolocationCallback.invoke(handler.geolocationOrigin, true, false);
                } else {
                    handler.geolocationCallback.invoke(handler.geolocationOrigin, false, false);
                }
                // Clearing the callback and origin stops a later result from invoking the same
                // geolocation callback again.
                handler.geolocationCallback = null;
                handler.geolocationOrigin = null;
            }
            // The denied listener is told separately, whether or not a geolocation callback was
            // pending.
            if (!granted && handler.deniedCallbackRef.get() != null) {
                handler.deniedCallbackRef.get().onPermissionsDenied("Location", "Location", PermissionChecker.LOCATION);
            }
        }
    }

    public CallbackAdapter(String json) {
        this.kind = 1;
        this.target = new LinkedHashMap();
        try {
            // Input must be an array of pairs, e.g. [["k","v"]] gives {k=v}; values are read with
            // getString, so non-string values come back as strings.
            JSONArray pairs = new JSONArray(json);
            for (int i = 0; i < pairs.length(); i++) {
                JSONArray pair = pairs.getJSONArray(i);
                ((LinkedHashMap<String, String>) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable e) {
            // On malformed input the error goes to the handler and the pairs parsed before the
            // failure stay in the map, in order.
            SystemPropertyReader.handleError(e);
        }
    }

    @Override
    public void onResult(boolean z, java.lang.String str, java.lang.Object obj) {
        switch (kind) {
            case 12: {
                List list = (List) obj;
                if (z) {
                    if (list == null || list.isEmpty()) break; // no tag: nothing to load
                    // Only the first tag's hashid is used.
                    String hashid = ((StkTagResBean) list.get(0)).getHashid();
                    CopyTeachFragment.onHashidLoaded((CopyTeachFragment) target, hashid);
                } else {
                    ToastUtils.showShort(str);
                }
                break;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                String refreshHttpApiKey = AppSwitchApi.getCacheKey("getPaySwitch");
                // Defaults to true when there is neither a fresh bean nor a non-empty cached one.
                boolean z2 = true;
                if (appSwitchBean != null) {
                    // A fresh result is cached as JSON under the getPaySwitch key and decides the
                    // flag: value 0 means off, anything else on.
                    com.blankj.utilcode.util.SPStaticUtils.put(refreshHttpApiKey, com.blankj.utilcode.util.GsonUtils.toJson(appSwitchBean));
                    z2 = appSwitchBean.value != 0;
                } else {
                    // Without a fresh result the cached JSON, if non-empty, decides instead.
                    java.lang.String str2 = com.blankj.utilcode.util.SPStaticUtils.getString(refreshHttpApiKey);
                    if (!android.text.TextUtils.isEmpty(str2)) {
                        z2 = ((AppSwitchBean) com.blankj.utilcode.util.GsonUtils.fromJson(str2, AppSwitchBean.class)).value != 0;
                    }
                }
                IReqRetCallback iReqRetCallback = (IReqRetCallback) target;
                if (iReqRetCallback != null) {
                    // The flag is passed on as the data object; a null target receives nothing.
                    iReqRetCallback.onResult(z, str, z2);
                    break;
                }
                break;
            }
        }
    }

    public CallbackAdapter(Context context) {
        this.kind = 0;
        // Kind 0 marks the adapter that wraps a context in a ContextHelper.
        this.target = new ContextHelper(context);
    }
}
