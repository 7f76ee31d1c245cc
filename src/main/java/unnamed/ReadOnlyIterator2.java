/*
 * Iterator base whose next() returns the subclass's computeNext() result and whose remove() always
 * throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator2 implements ComputingIterator {

    @Override
    public final Object  next() {
        return this.computeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
