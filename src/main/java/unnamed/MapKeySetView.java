/*
 * Presents the keys of an IndexedHashMap as a Set that writes through to the map. clear and remove
 * change the map, and contains and size read it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Objects;

public final class MapKeySetView extends AbstractSet {
    public final IndexedHashMap backingMap;

    public MapKeySetView(IndexedHashMap map) {
        Objects.requireNonNull(map);
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new CursorIterator(this);
    }

    @Override
    public final boolean remove(Object key) {
        // Reports success only when removeKey returns non-null.
        return this.backingMap.removeKey(key) != null;
    }

    @Override
    public final int size() {
        // Size comes straight from the map's entryCount field.
        return this.backingMap.entryCount;
    }
}
