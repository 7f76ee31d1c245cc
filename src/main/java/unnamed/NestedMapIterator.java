/*
 * Flattens a multimap into key-value entries. It walks the backing map's entries in list order
 * and, within each entry, the values of its collection, emitting one immutable entry per value.
 * The current key and the inner iterator carry state from one next call to the next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends Iterator2 {
    public Object currentKey;
    public Iterator innerIterator;
    public final KeyedMultimap multimap;
    public final Iterator outerIterator;

    public NestedMapIterator(KeyedMultimap keyedMultimap) {
        Objects.requireNonNull(keyedMultimap);
        this.multimap = keyedMultimap;
        this.outerIterator = keyedMultimap.map.entrySet().asList().listIterator(0);
        this.currentKey = null;
        // The empty inner iterator makes the first next call move to the first map entry.
        this.innerIterator = EmptyIterators.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Moves to the next key only after the current key's values are used up.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((ImmutableCollectionBase) entry.getValue()).unmodifiableIterator();
        }
        Object obj = this.currentKey;
        Objects.requireNonNull(obj);
        // The current key is paired with the value, and the entry cannot be modified.
        return new AbstractMap.SimpleImmutableEntry(obj, this.innerIterator.next());
    }
}
