/*
 * Acts as a live Collection view of a map's values. Size, emptiness, membership and clear go
 * straight to the map, and iteration walks the map's entries through MapValueIterator. remove,
 * removeAll and retainAll first try AbstractCollection's versions, which remove through this
 * view's iterator. If those throw UnsupportedOperationException, each falls back to finding
 * matching entries and removing them by key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesCollection2 extends AbstractCollection {
    public final Map map;

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        final Map map = this.map;
        return map.containsValue(o);
    }

    public MapValuesCollection2(final Map map) {
        this.map = map;
    }

    @Override
    public final boolean isEmpty() {
        final Map map = this.map;
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final Iterator iterator = this.map.entrySet().iterator();
        return new MapValueIterator(iterator);
    }

    @Override
    public final boolean remove(final Object o) {
        try {
            return super.remove(o);
        } catch (UnsupportedOperationException ex) {
            // The fallback removes only the first entry whose value equals o, compared null-safely
            // with Objects.equals. With {a=1, b=1}, remove(1) drops one mapping and keeps the
            // other.
            final Map map = this.map;
            final Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final Map.Entry entry = (Map.Entry) next;
                if (Objects.equals(o, entry.getValue())) {
                    final Object key = entry.getKey();
                    map.remove(key);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        try {
            if (collection != null) {
                return super.removeAll(collection);
            } else {
                throw null;
            }
        } catch (UnsupportedOperationException ex) {
            // Matching keys are collected first and removed afterwards through keySet, so the map
            // is not changed while its entry iterator is in use.
            final HashSet set = new HashSet();
            final Map map = this.map;
            final Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final Map.Entry entry = (Map.Entry) next;
                if (collection.contains(entry.getValue())) {
                    final Object key = entry.getKey();
                    set.add(key);
                }
            }
            final Set keySet = map.keySet();
            return keySet.removeAll(set);
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        try {
            if (collection != null) {
                return super.retainAll(collection);
            } else {
                throw null;
            }
        } catch (UnsupportedOperationException ex) {
            // Collects the keys whose values are in the collection; keySet.retainAll then drops
            // every other key. Example: {a=1, b=2} with [2] leaves {b=2} and returns true.
            final HashSet set = new HashSet();
            final Map map = this.map;
            final Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final Map.Entry entry = (Map.Entry) next;
                if (collection.contains(entry.getValue())) {
                    final Object key = entry.getKey();
                    set.add(key);
                }
            }
            final Set keySet = map.keySet();
            return keySet.retainAll(set);
        }
    }

    @Override
    public final int size() {
        final Map map = this.map;
        return map.size();
    }
}
