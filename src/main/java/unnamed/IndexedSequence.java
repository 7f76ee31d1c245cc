/*
 * Wraps a sequence so that iteration yields each element paired with its zero-based position.
 * Every call to iterator() opens a new iterator on the wrapped sequence with its counter at zero,
 * so separate passes number their elements independently. hasNext defers to the inner iterator,
 * while next reads the counter, advances it and then fetches the element. Removal is refused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public final class IndexedSequence<T> implements ElementIterable<IndexedValue<? extends T>> {

    @NotNull
    public final ElementIterable<T> sequence;

    public IndexedSequence(@NotNull ElementIterable<? extends T> elementIterable) {
        Intrinsics.checkNotNullParameter(elementIterable, "sequence");
        this.sequence = (ElementIterable<T>) elementIterable;
    }

    @Override // unnamed.ElementIterable
    @NotNull
    public Iterator<IndexedValue<? extends T>> iterator() {
        // Pairs every element of the wrapped sequence with its position
        final class IndexingIterator implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
            public int index;
            public final Iterator<T> iterator;

            public IndexingIterator(IndexedSequence<T> indexedSequence) {
                iterator = indexedSequence.sequence.iterator();
            }

            public final int getIndex() {
                return index;
            }

            public final Iterator<T> getIterator() {
                return iterator;
            }

            @Override
            public IndexedValue<T> next() {
                // The counter is advanced before the overflow check. Once positions 0 through
                // Integer.MAX_VALUE have been handed out, the counter has wrapped negative, and
                // the next call throws instead of returning a negative index.
                int i = index;
                index = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                T item = iterator.next();
                return new IndexedValue<>(i, item);
            }

            public final void setIndex(int i) {
                index = i;
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IndexingIterator(this);
    }
}
