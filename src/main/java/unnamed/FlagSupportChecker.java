/*
 * Accepts an index when FlagSupport.supports returns any nonzero value; INSTANCE is a shared
 * instance with no state.
 */
package unnamed;

public final class FlagSupportChecker implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new FlagSupportChecker();

    @Override
    public final boolean accepts(int index) {
        return FlagSupport.supports(index) != 0;
    }
}
