/*
 * Turns an StkApiRet reply into the CallbackHandler's success flag, message and list result.
 */
package flc.ast.utils;

import java.util.List;

import stark.common.api.StkApiRet;
import stark.common.basic.retrofit.BaseApi;

import app.core.CallbackHandler;

public final class ResultCallbackAdapter implements BaseApi.IObserverCallback {

    public final CallbackHandler callback;

    public ResultCallbackAdapter(String cacheKey, CallbackHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        StkApiRet ret = (StkApiRet) data;
        if (ret == null) {
            callback.onResult(success, msg, null);
            return;
        }
        callback.onResult(ret.code == 0, ret.message, (List) ret.data);
    }
}
