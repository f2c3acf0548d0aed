package flc.ast.utils;

import java.util.List;

import stark.common.api.StkApiRet;
import stark.common.basic.retrofit.BaseApi;

import app.core.CallbackHandler;

public final class ResultCallbackAdapter implements BaseApi.IObserverCallback {

    public final CallbackHandler callback;

    public ResultCallbackAdapter(String param, CallbackHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean b, String s, Object o) {
        StkApiRet ret = (StkApiRet) o;
        CallbackHandler callback = this.callback;
        // With no parsed body, the transport flag and message pass through unchanged.
        if (ret == null) {
            callback.onResult(b, s, null);
            return;
        }
        // Success depends only on code 0, not on the transport flag. data must be a List or the
        // cast throws.
        boolean success = ret.code == 0;
        callback.onResult(success, ret.message, (List) ret.data);
    }
}
