/*
 * Iterates map entries from a delegate iterator and wraps each entry whose value is a LazyField in
 * a LazyFieldEntry; hasNext and remove pass straight through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryWrappingIterator implements Iterator {
    public final Iterator delegate;

    public EntryWrappingIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // Other entries, including those with null values, are returned unchanged.
        if (entry.getValue() instanceof LazyField) {
            return new LazyFieldEntry(entry, null);
        }
        return entry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
