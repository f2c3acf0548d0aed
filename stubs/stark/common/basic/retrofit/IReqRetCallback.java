// Stand-in for the vendor framework's request callback: success flag, message and data.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
