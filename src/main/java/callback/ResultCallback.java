/*
 * Single-method callback that hands a result code and an untyped payload to its receiver.
 */
package callback;

public interface ResultCallback {
    void deliver(int code, Object data);
}
