/*
 * Static helpers that build predicates: a shared always-true constant and a two-way conjunction.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final
class Predicates
{
	public static TestablePredicate alwaysTrue()
	{
		return PredicateConstants.ALWAYS_TRUE;
	}

	public static TestablePredicate and(final TestablePredicate predicates, final TestablePredicate secondPredicate)
	{
		// getClass throws NullPointerException when the first predicate is null.
		predicates.getClass();
		TestablePredicate[] thePredicates = {predicates, secondPredicate};
		// Both predicates go in order into a fixed-size list handed to AndPredicate.
		List              predicates1 = Arrays.asList(thePredicates);
		return new AndPredicate(predicates1, null);
	}
}
