package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps bitmaps in memory, keyed by an integer id.
 */
public final class BitmapCache {

  /**
   * A concurrent map, so get may be called from any thread.
   */
  public final Map<Integer, Bitmap> cache = new ConcurrentHashMap<>();

  /**
   * Returns null if the key is absent. A null key throws NullPointerException.
   */
  public final Bitmap get(final Integer key) {
    return cache.get(key);
  }

  public BitmapCache() {
    new AtomicInteger(0);
  }
}
