package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap cache bounded by the bytes its bitmaps take.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
