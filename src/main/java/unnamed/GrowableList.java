/*
 * A hash-based counting collection whose factory methods size the backing count table up front.
 * create uses capacity 3, and createFrom uses the number of given elements before adding them all.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

@ReturnValueIgnorable
@GwtCompatible(emulated = true, serializable = true)
public final class GrowableList<E> extends HashCountingCollection<E> {
    @GwtIncompatible
    public static final long serialVersionUID = 0L;

    public static <E> GrowableList<E> create() {
        return createWithCapacity(3);
    }

    public static <E> GrowableList<E> createWithCapacity(int expectedSize) {
        return new GrowableList<>(expectedSize);
    }

    public GrowableList(int i) {
        super(i);
    }

    public static <E> GrowableList<E> createFrom(Iterable<? extends E> elements) {
        GrowableList<E> list = createWithCapacity(Iterables2.size(elements));
        CollectionHelper.addAll(list, elements);
        return list;
    }

    @Override
    public CountTable<E> createTable(int i) {
        // Hook that returns a fresh CountTable with the requested capacity.
        return new CountTable<>(i);
    }
}
