package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two maps that are both cleared whenever the current key changes.
 */
public final class KeyedCache {

  public DataSourceFactory currentKey;

  public final Map entries = new HashMap<>();
  public final Map tags = new HashMap<>();

  public KeyedCache(UriHandlers entries, ExtractorFactory tags) {

  }

  public final void updateKey(DataSourceFactory key) {
    // Keys are compared by reference: a distinct but equal key still clears both maps.
    if (key != currentKey) {
      currentKey = key;
      entries.clear();
      tags.clear();
    }
  }
}
