/*
 * Passes any non-null String. A non-String object throws ClassCastException at the cast.
 */
package unnamed;

public final class NonNullStringPredicate implements TestablePredicate {
    public static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        return str != null;
    }
}
