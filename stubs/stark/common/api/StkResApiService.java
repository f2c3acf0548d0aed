// Stand-in for the vendor content API's Retrofit service: the tag list and the resources of a tag
// (or of the app, with a keyword), each at a full request address.
package stark.common.api;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public interface StkResApiService {

    @GET
    Observable<StkApiRet<List<StkTagResBean>>> getChildTagList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<StkApiRet<List<StkResBean>>> getTagResourceList(@Url String url, @QueryMap Map<String, Object> params);
}
