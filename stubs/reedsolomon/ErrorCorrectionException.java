// Stand-in for the QR decoder's "too many errors" exception.
package reedsolomon;

public class ErrorCorrectionException extends Exception {
    public ErrorCorrectionException(String message) {
        super(message);
    }
}
