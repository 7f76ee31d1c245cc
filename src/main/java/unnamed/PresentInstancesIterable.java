/*
 * Iterable over the values of present optionals; each iterator call starts a new
 * PresentInstancesIterator over a fresh iterator of the wrapped iterable.
 */
package unnamed;

import java.util.Iterator;

public class PresentInstancesIterable implements Iterable {

    public final Iterable iterable;

    public PresentInstancesIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return new PresentInstancesIterator(this);
    }
}
