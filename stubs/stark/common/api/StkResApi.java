// Stand-in for the vendor content API: asks the content server for a tag's child tags or its
// resources and hands the answer (success when code is 0) to the callback on the main thread.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {

    private static final BaseApiSub<StkResApiService> SUB = new BaseApiSub<StkResApiService>() {
        @Override
        public Object createApiService() {
            return initRetrofit("http://api.content.example/").create(StkResApiService.class);
        }
    };

    private StkResApi() {
    }

    /** Paging parameters of a request: page (from 1) and items per page. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** cache is the vendor's cache switch; this stand-in always asks the server. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
            IReqRetCallback<List<StkTagResBean>> callback) {
        request(owner, SUB.getApiService().getChildTagList(url, params), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<StkResBean>> callback) {
        request(owner, SUB.getApiService().getTagResourceList(url, params), callback);
    }

    private static <T> void request(LifecycleOwner owner, io.reactivex.rxjava3.core.Observable<StkApiRet<T>> observable,
            IReqRetCallback<T> callback) {
        BaseApi.handleObservable(owner, observable, (success, msg, ret) -> {
            if (ret == null) {
                callback.onResult(false, msg, null);
            } else {
                callback.onResult(ret.code == 0, ret.message, ret.data);
            }
        });
    }
}
