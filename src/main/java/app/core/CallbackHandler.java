/*
 * Routes many unrelated callbacks through one class: the int mode picks the role, and each method
 * casts the untyped target to the type that role needs, so calling a method whose cast does not
 * match target throws ClassCastException. UI roles react to delete confirmations, camera
 * permission results, account and search request results, and OSS upload completion. The BitMatrix
 * role measures runs of pixels: lineDistance walks one line, edgeDistance runs it forward and
 * mirrored, and averageEdgeDistance combines both directions between two points. Other roles scan
 * a window for a finder pattern and run Reed-Solomon correction through a CallbackAdapter target.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import common.Defaults;

import zoomimage.ImageViewAttacher;

import decoding.DecodeException;
import decoding.DetectionException;

import matrix.BitMatrix;

import reedsolomon.ErrorCorrectionException;
import reedsolomon.GaloisField;

import listener.ProgressListener;

import detection.DetectionResult;
import detection.FinderPatternFinder;
import detection.ResultPoint;

import app.callback.CallbackAdapter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.base.BaseSendShowQrFragment;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.AccountActionListener;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.BaseUserCenterFragment;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import flc.ast.R;
import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.ContactRecordActivity;
import flc.ast.activity.ContactRecordResumeActivity;
import flc.ast.activity.DocRecordActivity;
import flc.ast.activity.MessageResumeActivity;
import flc.ast.activity.PhotoRecordActivity;
import flc.ast.activity.SearchResultActivity;
import flc.ast.activity.VideoResumeActivity;
import flc.ast.fragment.CopyTeachFragment;
import flc.ast.fragment.manager.AudioFragment;
import flc.ast.fragment.manager.ContactRecordFragment;
import flc.ast.fragment.manager.MessageFragment;
import flc.ast.fragment.manager.VideoFragment;

import action.ActionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class CallbackHandler implements OSSCompletedCallback, EventListener.Factory, OnConfirmListener, ProgressListener, ActionListener, PermissionUtils.SingleCallback, INewReqRetCallback {
    /**
     * Lazily built by getInstance; volatile so the double-checked locking there never hands out a
     * half-built object.
     */
    public static volatile CallbackHandler instance;
    // Selects which of the roles below this instance plays
    public final int mode;
    /**
     * Meaning depends on mode; each method casts it, so it must already hold the type that method
     * expects.
     */
    public Object target;

    /**
     * Binds a caller-supplied target for a role that needs an outside object.
     */
    public CallbackHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only modes 4, 5 and 20 create their own target; every other mode leaves it null until
     * assigned, as getInstance does.
     */
    public CallbackHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                // The set removeRoute later casts and edits.
                this.target = new LinkedHashSet();
                return;
            case 5:
                // The Reed-Solomon decoder that correctErrors delegates to.
                this.target = new CallbackAdapter(GaloisField.MAXICODE_FIELD_64, 2);
                return;
            case 20:
                this.target = Defaults.INSTANCE;
                return;
            default:
                return;
        }
    }

    public static CallbackHandler getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (CallbackHandler.class) {
                if (instance == null) {
                    CallbackHandler callbackHandler = new CallbackHandler(0);
                    // Cache sized to an eighth of the available heap
                    callbackHandler.target = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
                    // Published only after the cache is attached, so no thread sees the singleton
                    // without it.
                    instance = callbackHandler;
                }
            }
        }
        return instance;
    }

    /**
     * Truncates both points to ints and measures from each end; if one direction is NaN the other
     * is divided by 7, else the sum by 14. Example: runs of 21 and 28 give 49 / 14 = 3.5; both NaN
     * gives NaN.
     */
    public float averageEdgeDistance(ResultPoint from, ResultPoint to) {
        int x1 = (int) from.x;
        int y1 = (int) from.y;
        int x2 = (int) to.x;
        int y2 = (int) to.y;
        float edgeDistance = edgeDistance(x1, y1, x2, y2);
        float reverseDistance = edgeDistance(x2, y2, x1, y1);
        return Float.isNaN(edgeDistance) ? reverseDistance / 7.0f : Float.isNaN(reverseDistance) ? edgeDistance / 7.0f : (edgeDistance + reverseDistance) / 14.0f;
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Throws on a null call; every call gets the same target listener, so it is shared.
        Intrinsics.checkNotNullParameter(call, "call");
        return (EventListener) this.target;
    }

    /**
     * Synchronized because LinkedHashSet is not thread-safe; target must be the set built for mode
     * 4.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    public DetectionResult detectFinderPattern(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws DetectionException {
        // The window reaches allowance pixels each side of the estimate, clamped to the matrix.
        // Example: moduleSize 4, factor 2 gives allowance 8; estimatedX 5 gives left 0 and right
        // min(width - 1, 13).
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        BitMatrix bitMatrix = (BitMatrix) this.target;
        int searchWidth = Math.min(bitMatrix.width - 1, estimatedX + allowance) - left;
        float minSize = moduleSize * 3.0f;
        // A window narrower than three module sizes (12 pixels for moduleSize 4) cannot hold a
        // pattern, so it fails early.
        if (searchWidth < minSize) {
            throw DetectionException.INSTANCE;
        }
        int top = Math.max(0, estimatedY - allowance);
        int searchHeight = Math.min(bitMatrix.height - 1, estimatedY + allowance) - top;
        if (searchHeight < minSize) {
            throw DetectionException.INSTANCE;
        }
        FinderPatternFinder finderPatternFinder = new FinderPatternFinder(bitMatrix, left, top, searchWidth, searchHeight, moduleSize);
        int finderWidth = finderPatternFinder.width;
        int startX = finderPatternFinder.startX;
        int maxX = finderWidth + startX;
        int finderHeight = finderPatternFinder.height;
        int middleY = (finderHeight / 2) + finderPatternFinder.startY;
        int[] stateCount = new int[3];
        // Scan rows alternating above and below the middle row
        for (int row = 0; row < finderHeight; row++) {
            // Rows fan out from the middle: row 0 is middleY, then -1, +1, -2, +2, so rows nearest
            // the estimate are tried first.
            int y = ((row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            BitMatrix image;
            // Skips unset pixels so counting starts at the first set pixel of the row.
            while (true) {
                image = finderPatternFinder.image;
                if (x >= maxX || image.get(x, y)) {
                    break;
                }
                x++;
            }
            // The counts hold a leading unset run, a set run and a trailing unset run; slot 0
            // stays 0 for the first triple because leading unset pixels were skipped.
            int currentState = 0;
            while (x < maxX) {
                if (image.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // A set pixel ends the trailing unset run, so the triple is complete and
                        // is checked before shifting.
                        if (finderPatternFinder.checkRatio(stateCount)) {
                            DetectionResult crossCheck = finderPatternFinder.handleCrossCheck(y, x, stateCount);
                            if (crossCheck != null) {
                                return crossCheck;
                            }
                        }
                        // Shifts the trailing unset run into slot 0 and starts a new set run of
                        // length 1, so adjacent triples overlap.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                x++;
            }
            // A triple still open at the row end is checked with maxX as its end column.
            if (finderPatternFinder.checkRatio(stateCount)) {
                DetectionResult lastCrossCheck = finderPatternFinder.handleCrossCheck(y, maxX, stateCount);
                if (lastCrossCheck != null) {
                    return lastCrossCheck;
                }
            }
        }
        // If no cross-check returned a result, the first stored candidate is used; none at all
        // fails detection.
        ArrayList candidates = finderPatternFinder.candidates;
        if (candidates.isEmpty()) {
            throw DetectionException.INSTANCE;
        }
        return (DetectionResult) candidates.get(0);
    }

    // mode 0 uses every codeword, 1 and 2 only the even or odd positions
    public void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws DecodeException {
        int codewords = dataCodewords + ecCodewords;
        // Mode 1 keeps even positions and mode 2 odd ones, halving both sizes. Example: 10 data
        // and 10 ec codewords in mode 1 give 10 ints from i = 0, 2, ..., 18 and 5 ec codewords.
        int divisor = mode == 0 ? 1 : 2;
        int[] codewordInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking turns the signed byte into 0..255.
                codewordInts[i / divisor] = codewordBytes[i + start] & 255;
            }
        }
        try {
            ((CallbackAdapter) this.target).correctErrors(codewordInts, ecCodewords / divisor);
        } catch (ErrorCorrectionException e) {
            // The correction failure becomes a DecodeException, and its cause is not kept.
            throw DecodeException.getInstance();
        }
        // Only data positions are written back; corrected ec codewords are dropped.
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) codewordInts[i / divisor];
            }
        }
    }

    @Override // PermissionUtils.SingleCallback
    public void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        BaseSendShowQrFragment baseSendShowQrFragment = (BaseSendShowQrFragment) this.target;
        // On denial the user is told and the host activity closes, since the fragment cannot work
        // without the camera.
        if (allGranted) {
            baseSendShowQrFragment.initAfterGetPermission();
        } else {
            ToastUtils.showShort(R.string.permission_camera_denied);
            baseSendShowQrFragment.getActivity().finish();
        }
    }

    public void scaleBy(float scaleFactor, float focusX, float focusY) {
        ImageViewAttacher imageViewAttacher = (ImageViewAttacher) this.target;
        // Zooming in is allowed only below maximumScale, zooming out always; the view is
        // redisplayed after each applied step.
        if (imageViewAttacher.getScale() < imageViewAttacher.maximumScale || scaleFactor < 1.0f) {
            imageViewAttacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            imageViewAttacher.checkAndDisplayMatrix();
        }
    }

    // Measures the run in both directions from (fromX, fromY), clipping the reverse direction to the image
    public float edgeDistance(int fromX, int fromY, int toX, int toY) {
        // Forward run from the start toward the given point.
        float firstRun = lineDistance(fromX, fromY, toX, toY);
        // Mirrors the target point through the start. Example: from 10 to 30 gives -10, which is
        // clipped to 0 with scaleX = 10 / 20 = 0.5.
        int otherToX = fromX - (toX - fromX);
        BitMatrix bitMatrix = (BitMatrix) this.target;
        int otherToY = 0;
        float scaleX;
        if (otherToX < 0) {
            scaleX = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = bitMatrix.width;
            if (otherToX >= width) {
                scaleX = (float) (width - 1 - fromX) / (otherToX - fromX);
                otherToX = width - 1;
            } else {
                scaleX = 1.0f;
            }
        }
        // The mirrored y is shrunk by the same factor so the clipped line keeps its direction.
        int projectedY = (int) (fromY - ((toY - fromY) * scaleX));
        float scaleY;
        // Here otherToY keeps its initial 0 and only scaleY records the clip.
        if (projectedY < 0) {
            scaleY = (float) fromY / (fromY - projectedY);
        } else {
            int height = bitMatrix.height;
            if (projectedY >= height) {
                scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = projectedY;
                scaleY = 1.0f;
            }
        }
        // Sums both runs and subtracts 1; if either run is NaN the sum is NaN, which
        // averageEdgeDistance checks for.
        return (lineDistance(fromX, fromY, (int) (((otherToX - fromX) * scaleY) + fromX), otherToY) + firstRun) - 1.0f;
    }

    // Walks a Bresenham line and returns the length of the first black-white-black run, or NaN
    public float lineDistance(int fromX, int fromY, int toX, int toY) {
        // Swapping axes on steep lines lets x advance one step per pixel.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int deltaY = endY - startY;
        int dy = Math.abs(deltaY);
        // Starting error at -dx/2 rounds y steps to the nearest pixel.
        int error = (-dx) / 2;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        // One past endX, so the end pixel itself is visited.
        int xLimit = endX + xStep;
        int x = startX;
        int y = startY;
        int state = 0;
        while (x != xLimit) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // State 0 advances on an unset pixel, state 1 on a set pixel, and state 2 returns on
            // an unset pixel, giving the distance to that third change.
            if ((state == 1) == ((BitMatrix) this.target).get(realX, realY)) {
                if (state == 2) {
                    int runX = x - startX;
                    int runY = y - startY;
                    return (float) Math.sqrt((runY * runY) + (runX * runX));
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // y cannot step past the end row, so the walk stops.
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        // With only two changes seen it returns the distance to one step past the end. Example:
        // (0,0) to (10,0) gives 11; fewer changes give NaN.
        if (state != 2) {
            return Float.NaN;
        }
        int spanX = xLimit - startX;
        return (float) Math.sqrt((deltaY * deltaY) + (spanX * spanX));
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) request;
        // A null callback makes the failure silent; the exceptions are not passed on.
        ObaCallback obaCallback = (ObaCallback) this.target;
        if (obaCallback != null) {
            obaCallback.onFail();
        }
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // One case per account screen; the default case loads the VIP list.
        switch (this.mode) {
            case 24:
                User user = (User) data;
                BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment) this.target;
                baseBindPhoneFragment.dismissDialog();
                // A null user marks failure, and msg carries the message.
                if (user == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    baseBindPhoneFragment.getActivity().onBackPressed();
                    return;
                }
            case 25:
                // When the change succeeds, the dialog stays open while user info is reloaded, and
                // the follow-up arrives through an adapter wrapping this handler.
                if (!((Boolean) data).booleanValue()) {
                    BaseModifyPhoneFragment baseModifyPhoneFragment = (BaseModifyPhoneFragment) this.target;
                    baseModifyPhoneFragment.dismissDialog();
                    ToastUtils.showShort(msg);
                    return;
                }
                BaseModifyPhoneFragment baseModifyPhoneFragment = (BaseModifyPhoneFragment) this.target;
                UserModule.userApi().getUserInfo(baseModifyPhoneFragment, new CallbackAdapter(this, 19));
                return;
            case 26:
                User loggedInUser = (User) data;
                BasePhoneLoginFragment basePhoneLoginFragment = (BasePhoneLoginFragment) this.target;
                basePhoneLoginFragment.dismissDialog();
                // The update flag mirrors whether login returned a user.
                BasePhoneLoginFragment.setNeedUpdateUserInfo(basePhoneLoginFragment, loggedInUser != null);
                if (loggedInUser == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                basePhoneLoginFragment.getActivity().setResult(Activity.RESULT_OK);
                basePhoneLoginFragment.getActivity().finish();
                return;
            case 27:
                Boolean succeeded = (Boolean) data;
                BaseUserCenterFragment baseUserCenterFragment = (BaseUserCenterFragment) this.target;
                baseUserCenterFragment.dismissDialog();
                // A null result counts as failure, as does false.
                if (succeeded != null && succeeded.booleanValue()) {
                    UserModule.userApi().getUserInfo(baseUserCenterFragment, null);
                    return;
                }
                ToastUtils.showShort(msg);
                return;
            case 28:
                Boolean actionSucceeded = (Boolean) data;
                AccountActionListener accountActionListener = (AccountActionListener) this.target;
                accountActionListener.fragment.dismissDialog();
                if (actionSucceeded != null && actionSucceeded.booleanValue()) {
                    // After a successful account action the session is logged out and the screen
                    // closed.
                    UserModule.userApi().logout();
                    accountActionListener.fragment.getActivity().finish();
                    return;
                }
                ToastUtils.showShort(msg);
                return;
            default:
                List list = (List) data;
                BaseVipCenterFragment baseVipCenterFragment = (BaseVipCenterFragment) this.target;
                // The list reaches the adapter even when null or empty, after the toast.
                baseVipCenterFragment.dismissDialog(500L);
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort(msg);
                }
                if (BaseVipCenterFragment.getAdapter(baseVipCenterFragment) != null) {
                    BaseVipCenterFragment.getAdapter(baseVipCenterFragment).setNewInstance(list);
                    BaseVipCenterFragment.afterListLoaded(baseVipCenterFragment);
                    return;
                }
                return;
        }
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        // Each numbered mode deletes the selected records of its screen; the default resumes image
        // analysis on the scan screen.
        switch (this.mode) {
            case 7:
                ContactRecordActivity.deleteSelectedRecords((ContactRecordActivity) this.target);
                return;
            case 8:
                ContactRecordResumeActivity.deleteSelected((ContactRecordResumeActivity) this.target);
                return;
            case 9:
                DocRecordActivity.runDeleteSelectRecordData((DocRecordActivity) this.target);
                return;
            case 11:
                MessageResumeActivity.deleteSelectedRecords((MessageResumeActivity) this.target);
                return;
            case 12:
                PhotoRecordActivity.deleteSelectedRecords((PhotoRecordActivity) this.target);
                return;
            case 17:
                ContactRecordFragment.confirmDeleteSelectRecords((ContactRecordFragment) this.target);
                return;
            case 18:
                MessageFragment.deleteSelected((MessageFragment) this.target);
                return;
            default:
                ((BaseReceiveScanQrActivity1) this.target).getCameraScan().setAnalyzeImage(true);
                return;
        }
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public void onSuccess(OSSRequest request, OSSResult result) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) request;
        PutObjectResult putObjectResult = (PutObjectResult) result;
        ObaCallback obaCallback = (ObaCallback) this.target;
        if (obaCallback != null) {
            // Reports the uploaded object key to the callback when one is set.
            obaCallback.onSuccess(putObjectRequest.getObjectKey());
        }
    }

    @Override // stark.common.basic.retrofit.INewReqRetCallback
    public void onResult(boolean success, String msg, Object data) {
        switch (this.mode) {
            case 13:
                List list = (List) data;
                SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        ToastUtils.showShort(R.string.search_result);
                        searchResultActivity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
                        searchResultActivity.mDataBinding.tvEmpty.setVisibility(View.GONE);
                        SearchResultActivity.getArticleListAdapter(searchResultActivity).setList(list);
                    } else {
                        ToastUtils.showShort(R.string.not_search_result);
                        searchResultActivity.mDataBinding.recycleView.setVisibility(View.GONE);
                        searchResultActivity.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                // The dialog is dismissed after 800 ms on every outcome, success or failure.
                searchResultActivity.dismissDialog(800L);
                return;
            default:
                List resultList = (List) data;
                if (success) {
                    // When CollectionUtils.isEmpty holds, the current list is left unchanged.
                    if (!CollectionUtils.isEmpty(resultList)) {
                        CopyTeachFragment.getArticleListAdapter((CopyTeachFragment) this.target).setList(resultList);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
        }
    }
}
