/*
 * Single shared holder that builds the StkResApiService Retrofit interface from a fixed base
 * address through the base class.
 */
package flc.ast.utils;

import okhttp3.OkHttpClient;

import stark.common.api.StkResApiService;
import stark.common.basic.retrofit.BaseApiSub;

public final class ResApiSub extends BaseApiSub<StkResApiService> {

    public static final ResApiSub instance = new ResApiSub();

    @Override
    public final Object createApiService() {
        return initRetrofit("http://res-api.example").create(StkResApiService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
