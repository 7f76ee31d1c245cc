/*
 * Wraps another iterator so callers can read through it but cannot remove elements. hasNext and
 * next go straight to the wrapped iterator, and remove always throws; the Kotlin marker tells
 * Kotlin code the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;

    public ReadOnlyIterator(@NotNull Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        Iterator iterator = delegate;
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        Object object = delegate.next();
        return object;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
