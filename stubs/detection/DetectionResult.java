// Stand-in for the QR decoder's found pattern: its centre and module size.
package detection;

public class DetectionResult extends ResultPoint {
    public final float moduleSize;

    public DetectionResult(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }
}
