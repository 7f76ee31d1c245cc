/*
 * Stateless IndexPredicate singleton that accepts a value whenever ValidationUtils.check returns
 * anything other than zero.
 */
package unnamed;

public final class StatusPredicate implements IndexPredicate {

    public static final IndexPredicate INSTANCE = new StatusPredicate();

    @Override
    public final boolean accepts(int value) {
        return ValidationUtils.check(value) != 0;
    }

}
