/*
 * Wraps a map-entry iterator and passes hasNext and remove straight through. next returns a
 * LazyEntry wrapper when an entry's value is a LazyValue, and the entry itself otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final Iterator delegate;

    public EntryIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        return entry.getValue() instanceof LazyValue ? new LazyEntry(entry, null) : entry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
