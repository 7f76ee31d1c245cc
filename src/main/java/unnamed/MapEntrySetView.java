/*
 * Presents a map's entries as a set that acts on backingMap(). Size, emptiness and clear go
 * straight to the map. Membership compares an entry's value with the map's value for its key, and
 * removals go through the map's key set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public abstract class MapEntrySetView extends BaseEntrySet {
    public abstract Map backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        // For an entry with a null value the key must also be in the map, so an absent key does
        // not match it.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object safeGet = MapAccess.safeGet(backingMap(), key);
            return Objects.equals(safeGet, entry.getValue()) && (safeGet != null || backingMap().containsKey(key));
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // Removes by key, but only once contains has matched the whole entry, value included.
        if (contains(obj) && (obj instanceof Map.Entry)) {
            return backingMap().keySet().remove(((Map.Entry) obj).getKey());
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // throw null raises a NullPointerException, so a null collection fails before anything
            // is removed.
            if (collection == null) {
                throw null;
            }
            return SetRemoval.removeAllFromCollection(this, collection);
        } catch (UnsupportedOperationException unused) {
            return SetRemoval.removeAllFromIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback: gathers the keys of the given entries that are present, then keeps only
            // those keys. The set's capacity is size + 1 below 3, otherwise size / 0.75 rounded up
            // (12 gives 16), capped at Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                Preconditions3.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return backingMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
