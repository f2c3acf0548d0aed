// Stand-in for the vendor framework's newer request callback: the boolean form and a form with a
// result code.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> extends IReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
