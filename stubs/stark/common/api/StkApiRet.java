// Stand-in for the vendor content API's answer envelope: code 0 on success, a message and the data.
package stark.common.api;

public class StkApiRet<T> {
    public int code;
    public String message;
    public T data;
}
