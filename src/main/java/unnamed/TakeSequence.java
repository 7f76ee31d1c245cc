/*
 * Lazy view yielding at most count elements of a wrapped sequence. take and drop return new
 * sequences built on the same source rather than wrapping this one, and each iterator call starts
 * a fresh source iterator with its own countdown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSequences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Sequences.kt\nkotlin/sequences/TakeSequence\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,698:1\n1#2:699\n*E\n")
public final class TakeSequence<T> implements ElementIterable<T>, SliceableSequence<T> {

    @NotNull
    public final ElementIterable<T> sequence;
    public final int count;

    public TakeSequence(@NotNull ElementIterable<? extends T> elementIterable, int i) {
        Intrinsics.checkNotNullParameter(elementIterable, "sequence");
        this.sequence = (ElementIterable<T>) elementIterable;
        this.count = i;
        // Negative counts are rejected; zero is allowed and yields nothing.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    @NotNull
    public ElementIterable<T> take(int n) {
        // Example: with count 5, take(3) builds a TakeSequence of 3 on the source and take(7)
        // returns this; a negative n fails in the constructor.
        return n >= this.count ? this : new TakeSequence<>(this.sequence, n);
    }

    @Override
    @NotNull
    public ElementIterable<T> drop(int n) {
        // Example: with count 5, drop(5) is empty, while drop(2) builds a RangeSequence with
        // bounds 2 and 5 on the source.
        return n >= this.count ? SequenceUtils.emptySequence() : new RangeSequence<>(this.sequence, n, this.count);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class TakeIterator implements Iterator<T>, ReadOnlyMarker {
            /**
             * Elements still allowed; reaching 0 ends iteration even if the source has more.
             */
            public int left;
            public final Iterator<T> iterator;

            public TakeIterator(TakeSequence<T> takeSequence) {
                left = takeSequence.count;
                iterator = takeSequence.sequence.iterator();
            }

            public final Iterator<T> getIterator() {
                return iterator;
            }

            public final int getLeft() {
                return left;
            }

            public final void setLeft(int i) {
                left = i;
            }

            @Override
            public boolean hasNext() {
                return left > 0 && iterator.hasNext();
            }

            @Override
            public T next() {
                int i = left;
                // Throws without touching the source once the limit is reached; left drops before
                // the source's next runs, so a failing source still uses up a slot.
                if (i == 0) {
                    throw new NoSuchElementException();
                }
                i--;
                left = i;
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TakeIterator(this);
    }
}
