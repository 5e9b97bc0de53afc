package p3;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory cache of decoded images, an eighth of the heap, sized in kilobytes.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public static final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
    public static MemoryCache instance;

    public MemoryCache() {
        super(maxSize);
    }

    /** A cache of maxBytes bytes (kept in kilobytes like the default one). */
    public MemoryCache(int maxBytes) {
        super(Math.max(1, maxBytes / 1024));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
