/*
 * Predicate matching objects equal to the stored value through Predicates2.equal. and, or and
 * negate compose it with the matching Predicates2 combinators, with this as the first operand.
 */
package unnamed;

public final class PredicateWrapper4 implements TestablePredicate {
	public final Object value;

	public  PredicateWrapper4(Object value) {
		this.value = value;
	}

	@Override
	public final boolean test(Object o) {
		return Predicates2.equal(value, o);
	}


	@Override
	public TestablePredicate and(TestablePredicate q) {
		return Predicates2.and(this, q);
	}

	@Override
	public TestablePredicate or(TestablePredicate q) {
		return Predicates2.or(this, q);
	}

	@Override
	public TestablePredicate negate() {
		return Predicates2.not(this);
	}

}
