/*
 * Stateless predicate, shared through INSTANCE, that accepts only 0, 1 and 2 and rejects negative
 * or larger values.
 */
package unnamed;

public final class StateCheck implements IndexPredicate
{
    public static final IndexPredicate INSTANCE;
    
    @Override
    public final boolean accepts(final int value) {
        return value == 0 || value == 1 || value == 2;
    }
    
    static {
        INSTANCE = new StateCheck();
    }
}
