/*
 * A wrapped list for one multimap key that also declares RandomAccess; the parent must be
 * non-null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(MapBasedMultimap parent, Object key, List list, WrappedCollection ancestor) {
        super(parent, key, list, ancestor);
        Objects.requireNonNull(parent);
    }
}
