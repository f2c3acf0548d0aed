// Stand-in for the QR decoder's bit matrix, over zxing's.
package matrix;

public class BitMatrix {
    public final int width;
    public final int height;
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
