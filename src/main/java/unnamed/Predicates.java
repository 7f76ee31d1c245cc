package unnamed;

import java.util.Arrays;
import java.util.List;

public final
class Predicates
{
	public static Predicate2 alwaysTrue()
	{
		return PredicateConstants.ALWAYS_TRUE;
	}

	public static Predicate2 and(final Predicate2 predicates, final Predicate2 secondPredicate)
	{
		// getClass() throws NullPointerException on a null first predicate; the second predicate
		// is not checked here.
		predicates.getClass();
		Predicate2[] thePredicates = {predicates, secondPredicate};
		List              predicates1 = Arrays.asList(thePredicates);
		return new AndPredicate(predicates1, null);
	}
}
