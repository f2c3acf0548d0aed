// Stand-in for the zoom library's image attacher: a scale matrix shown on an ImageView.
package zoomimage;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ImageViewAttacher {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maximumScale = 3.0f;

    public ImageViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void checkAndDisplayMatrix() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
