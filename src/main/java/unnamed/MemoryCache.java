package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory cache the grids, the viewers and the Picasso request handlers share: bitmaps by
 * key (an eighth of the heap, counted in bytes) and small strings such as video durations.
 */
public final class MemoryCache {

    private static final MemoryCache INSTANCE = new MemoryCache();

    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final LruCache<String, String> strings = new LruCache<>(512);

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String key) {
        return bitmaps.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public String getString(String key) {
        return strings.get(key);
    }

    public void putString(String key, String value) {
        if (value != null) {
            strings.put(key, value);
        }
    }
}
