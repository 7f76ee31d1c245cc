/*
 * Presents a source iterator's elements after passing each through transform() as next() returns
 * it; hasNext and remove go straight to the source, so remove deletes the underlying element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class MappingIterator implements Iterator {
    public final Iterator source;

    /** Maps each element taken from the source iterator. */
    public abstract Object transform(Object value);

    public MappingIterator(Iterator iterator) {
        // A null source fails here, not on first use.
        Objects.requireNonNull(iterator);
        this.source = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }
}
