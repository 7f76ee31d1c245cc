/*
 * Stateless predicate that accepts only the indices 0 and 1, shared through one instance.
 */
package unnamed;

public final class BinaryTypeFilter implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new BinaryTypeFilter();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1;
    }
}
