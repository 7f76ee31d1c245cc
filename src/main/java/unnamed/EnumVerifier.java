/*
 * Shared predicate that accepts an index only when EnumLookup.lookup returns a non-zero value for
 * it.
 */
package unnamed;

public final class EnumVerifier implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new EnumVerifier();

    @Override
    public final boolean accepts(int i) {
        return EnumLookup.lookup(i) != 0;
    }
}
