/*
 * Iterates an unsigned-int progression from first toward last by step. Emptiness is decided once,
 * using unsigned order; after that, iteration ends when the current value equals end. For example,
 * first=1, last=5, step=2 yields 1, 3, 5.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

@d30(
        version = "1.3"
)
public final class UIntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean hasNextElement;
    public final int step;
    public int next;

    public UIntProgressionIterator(int first, int last, int step, oo0OO00o marker) {
        this(first, last, step);
    }

    public UIntProgressionIterator(int first, int last, int step) {
        this.end = last;
        int compareUnsigned = Integer.compareUnsigned(first, last);
        // With a positive step, the progression is non-empty only if first <= last unsigned, so
        // first=-1 (the largest unsigned value) with last=0 is empty. A non-positive step needs
        // first >= last.
        this.hasNextElement = step > 0 ? compareUnsigned <= 0 : compareUnsigned >= 0;
        this.step = Oj0.OooOO0o(step);
        // An empty iterator parks next at last, but hasNext is already false.
        this.next = this.hasNextElement ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextElement;
    }

    public int nextElement() {
        int value = this.next;
        // Reaching end clears the flag and still returns end. Any later call finds next == end
        // with the flag false and throws NoSuchElementException.
        if (this.next == this.end) {
            if (!this.hasNextElement) {
                throw new NoSuchElementException();
            }

            this.hasNextElement = false;
        } else {
            this.next = Oj0.OooOO0o(this.next + this.step);
        }

        return value;
    }

    @Override
    public Object next() {
        // Boxes the raw int through Oj0.OooO0o for the untyped Iterator interface.
        return Oj0.OooO0o(this.nextElement());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
