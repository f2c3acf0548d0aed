// Stand-in for the vendor framework's Retrofit holder: builds the API service once, over OkHttp
// with Gson and RxJava 3. The system property "content.server" (e.g. http://127.0.0.1:8321), when
// set, sends every request to that address instead of the host the code names.
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub<T> {

    public static final String SERVER_PROPERTY = "content.server";

    private T apiService;

    /** The service, built by initRetrofit(baseUrl).create(...). */
    public abstract Object createApiService();

    /** A client of the sub's own, or null for the default one. */
    public OkHttpClient setClient() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized T getApiService() {
        if (apiService == null) {
            apiService = (T) createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client == null ? new OkHttpClient.Builder() : client.newBuilder();
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
            if (server != null) {
                HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host())
                        .port(server.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }
}
