/*
 * Joins two iterators into one sequence that yields every element of the first before any element
 * of the second.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second, byte[] marker) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator first = this.first;
        // The first iterator is checked again on every call, so next switches to the second once
        // the first is exhausted. After both run dry, the call falls through to the second
        // iterator's next.
        if (first.hasNext()) {
            return first.next();
        } else {
            Iterator second = this.second;
            return second.next();
        }
    }
}
