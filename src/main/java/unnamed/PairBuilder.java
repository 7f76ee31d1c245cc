/*
 * Collects items into two lists, presized from the constructor's capacities, and passes both to a
 * MergedSetProvider.
 */
package unnamed;

import java.util.List;

public final class PairBuilder {
    public final List firstItems;
    public final List secondItems;

    public PairBuilder(int firstCapacity, int secondCapacity, BuilderMarker token) {
        super();
        firstItems = CollectionCapacity.newList(firstCapacity);
        secondItems = CollectionCapacity.newList(secondCapacity);
    }

    /**
     * Returns this so calls chain; items keep insertion order and duplicates are kept.
     */
    public final PairBuilder addFirst(DualTyped item) {
        firstItems.add(item);
        return this;
    }

    public final PairBuilder addSecond(DualTyped item) {
        secondItems.add(item);
        return this;
    }

    /**
     * May be called more than once; each call passes the same two lists.
     */
    public final MergedSetProvider build() {
        List first = firstItems;
        List second = secondItems;
        return new MergedSetProvider(first, second, null);
    }
}
