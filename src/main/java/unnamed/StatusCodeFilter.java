/*
 * Stateless predicate that accepts exactly the indexes 0, 1, 2 and 1000 and is shared through
 * INSTANCE.
 */
package unnamed;

public final class StatusCodeFilter implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new StatusCodeFilter();

    @Override // unnamed.IndexPredicate
    public final boolean accepts(int index) {
        return index == 0
                || index == 1
                || index == 2
                || index == 1000;
    }
}
