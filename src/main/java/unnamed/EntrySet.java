/*
 * Presents the entries of a SmallSortedMap as a Set, and every operation reads or writes the map
 * directly. Entries match by key and by equal value (null matches null).
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public EntrySet(SmallSortedMap smallsortedmap, byte[] bytes) {
        Objects.requireNonNull(smallsortedmap);
        this.map = smallsortedmap;
    }

    /**
     * Adds nothing when an equal entry is already present; otherwise the key, which must be
     * Comparable, is put with its value.
     */
    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;

        if (contains(entry)) {
            return false;
        } else {
            map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj1 = map.get(entry.getKey());
        Object obj2 = entry.getValue();

        // An entry with a null value counts as present even when its key is absent, because
        // map.get then also returns null.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(map, null);
    }

    /**
     * Removes the key only when its current value matches the entry's value.
     */
    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;

        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
