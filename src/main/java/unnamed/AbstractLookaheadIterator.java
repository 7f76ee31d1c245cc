/*
 * Produces elements lazily: the subclass's computeNext is called only when hasNext needs a value,
 * and the result waits in nextValue until next hands it out. The state field drives this. 2 means
 * nothing is cached, 1 means a value is ready, 3 means computeNext called endOfData and iteration
 * is over, and 4 marks a computeNext call in progress.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractLookaheadIterator implements Iterator {
    public Object nextValue;
    public int state = 2;

    public abstract Object computeNext();

    public AbstractLookaheadIterator() {
    }

    public final Object endOfData() {
        this.state = 3;
        return null;
    }

    public final boolean hasNext() {
        // Rejects a hasNext call made from inside computeNext, while state is still 4.
        Checks2.checkState(this.state != 4);
        int current = this.state;
        int ordinal = current - 1;
        if (current != 0) {
            if (ordinal != 0) {
                if (ordinal == 2) {
                    return false;
                }
                this.state = 4;
                this.nextValue = computeNext();
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return true;
        }
        throw null;
    }

    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object obj = this.nextValue;
            // Clearing the field drops the iterator's reference to the object just returned.
            this.nextValue = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
