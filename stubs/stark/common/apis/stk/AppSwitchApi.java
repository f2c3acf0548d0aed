// Stand-in for the vendor framework's switch API: the cache key a switch is stored under.
package stark.common.apis.stk;

public final class AppSwitchApi {
    public static String getCacheKey(String apiName) {
        return "AppSwitchApi_" + apiName;
    }
}
