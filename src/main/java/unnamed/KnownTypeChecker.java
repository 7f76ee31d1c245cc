/*
 * Accepts an int only when ConnectionState.fromNumber maps it to a known state, with null meaning
 * unknown.
 */
package unnamed;

public final class KnownTypeChecker implements IndexPredicate {

       public static final IndexPredicate INSTANCE = new KnownTypeChecker();

       @Override
       public boolean accepts(final int it) {
            return ConnectionState.fromNumber(it) != null;
        }
}
