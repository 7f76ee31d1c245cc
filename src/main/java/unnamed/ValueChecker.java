/*
 * Predicate that accepts only 0, 1 and 2, shared through INSTANCE.
 */
package unnamed;

public final class ValueChecker implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ValueChecker();

    @Override
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
