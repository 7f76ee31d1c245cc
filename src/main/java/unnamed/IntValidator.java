/*
 * Shared predicate that accepts an int exactly when ValueCodes.forNumber returns a nonzero value
 * for it.
 */
package unnamed;

public final class IntValidator implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new IntValidator();

    @Override
    public final boolean accepts(int i) {
        return ValueCodes.forNumber(i) != 0;
    }
}
