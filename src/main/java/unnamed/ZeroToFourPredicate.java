/*
 * Accepts exactly the integers 0 through 4 and rejects negatives and anything larger; INSTANCE is
 * one shared stateless instance.
 */
package unnamed;

public final class ZeroToFourPredicate implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ZeroToFourPredicate();

    @Override // unnamed.IndexPredicate
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
