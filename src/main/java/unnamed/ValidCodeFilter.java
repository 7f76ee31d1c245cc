/*
 * Stateless predicate singleton that accepts only the integers 0 through 4 inclusive.
 */
package unnamed;

public final class ValidCodeFilter implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ValidCodeFilter();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
