/*
 * Iterates positions of a non-null source, returning for each index a new element that pairs the
 * source with that index.
 */
package unnamed;

import java.util.Objects;

public final class IndexedSource extends PositionIterator {

    public final IndexedSource2 source;

    public IndexedSource(IndexedSource2 source) {
        super(source, null);
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        return new IndexedElement(source, index);
    }
}
