/*
 * Accepts only 0, 1 and 2, and rejects every other value including negatives; INSTANCE is shared.
 */
package unnamed;

public final class ZeroToTwoPredicate implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ZeroToTwoPredicate();

    @Override // unnamed.IndexPredicate
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
