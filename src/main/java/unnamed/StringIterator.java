/*
 * Read-only iterator over the values of an UnmodifiableStringList. It walks the collection from
 * getValues, casts each item to String, and rejects remove with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;
    public final UnmodifiableStringList list;

    public StringIterator(UnmodifiableStringList list) {
        this.list = list;
        this.iterator = UnmodifiableStringList.getValues(list).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String)this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
