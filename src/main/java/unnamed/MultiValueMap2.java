/*
 * Map-like contract that tests key–value pairs, exposes a map view and values, and can be cleared.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiValueMap2<K, V> {
    Map asMap();

    boolean containsEntry(Object key, Object value);

    void clear();

    int size();

    Collection values();
}
