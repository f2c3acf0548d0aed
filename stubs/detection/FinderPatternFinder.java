// Stand-in for the QR decoder's small-pattern finder: a set-clear-set run of about one module
// each way, searched in a window of the image.
package detection;

import java.util.ArrayList;

import matrix.BitMatrix;

public class FinderPatternFinder {
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ArrayList<DetectionResult> candidates = new ArrayList<>();

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    // Each run must be within half a module of one module.
    public boolean checkRatio(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int count : stateCount) {
            if (Math.abs(moduleSize - count) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // A pattern seen twice is returned; one seen once is kept as a candidate.
    public DetectionResult handleCrossCheck(int y, int endX, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerX = endX - stateCount[2] - stateCount[1] / 2.0f;
        float centerY = crossCheckVertical(y, (int) centerX, stateCount[1], total);
        if (Float.isNaN(centerY)) {
            return null;
        }
        float size = total / 3.0f;
        for (DetectionResult candidate : candidates) {
            if (Math.abs(centerY - candidate.y) <= size && Math.abs(centerX - candidate.x) <= size
                    && Math.abs(size - candidate.moduleSize) <= 1.0f) {
                return new DetectionResult((candidate.x + centerX) / 2.0f, (candidate.y + centerY) / 2.0f, (candidate.moduleSize + size) / 2.0f);
            }
        }
        candidates.add(new DetectionResult(centerX, centerY, size));
        return null;
    }

    // Measures the column through the centre: clear, set, clear runs again, or NaN.
    private float crossCheckVertical(int centerY, int x, int maxCount, int total) {
        int[] counts = new int[3];
        int y = centerY;
        while (y >= 0 && image.get(x, y) && counts[1] <= maxCount) {
            counts[1]++;
            y--;
        }
        if (y < 0 || counts[1] > maxCount) {
            return Float.NaN;
        }
        while (y >= 0 && !image.get(x, y) && counts[0] <= maxCount) {
            counts[0]++;
            y--;
        }
        if (counts[0] > maxCount) {
            return Float.NaN;
        }
        y = centerY + 1;
        while (y < image.height && image.get(x, y) && counts[1] <= maxCount) {
            counts[1]++;
            y++;
        }
        if (y == image.height || counts[1] > maxCount) {
            return Float.NaN;
        }
        while (y < image.height && !image.get(x, y) && counts[2] <= maxCount) {
            counts[2]++;
            y++;
        }
        if (counts[2] > maxCount || 5 * Math.abs(counts[0] + counts[1] + counts[2] - total) >= 2 * total) {
            return Float.NaN;
        }
        return checkRatio(counts) ? y - counts[2] - counts[1] / 2.0f : Float.NaN;
    }
}
