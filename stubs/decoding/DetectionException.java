// Stand-in for the QR decoder's shared "pattern not found" exception.
package decoding;

public final class DetectionException extends Exception {
    public static final DetectionException INSTANCE = new DetectionException();
}
