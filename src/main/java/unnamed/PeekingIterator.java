/*
 * Iterator that adds peek, which returns an element that may be null, alongside the usual next and
 * remove.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@MockingAdvice("Use Iterators.peekingIterator")
@GwtCompatible
@NonNullElements
public interface PeekingIterator<E> extends Iterator<E> {
    @Override // java.util.Iterator
    @ClassRetainedMarker
    @Nullable
    E next();

    @Nullable
    E peek();

    @Override // java.util.Iterator
    void remove();
}
