// Stand-in for the QR decoder's shared "cannot decode" exception.
package decoding;

public final class DecodeException extends Exception {
    private static final DecodeException INSTANCE = new DecodeException();

    public static DecodeException getInstance() {
        return INSTANCE;
    }
}
