/*
 * Predicate that accepts exactly the indices 0, 1, 2 and 3 and rejects every other int; one
 * instance is shared through INSTANCE.
 */
package unnamed;

public final class EnumRangeVerifier implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new EnumRangeVerifier();

    @Override
    public final boolean accepts(int index) {
        return index == 0 || index == 1 || index == 2 || index == 3;
    }
}
