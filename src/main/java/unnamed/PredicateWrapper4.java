package unnamed;

public final class PredicateWrapper4 implements Predicate2 {
	public final Object value;

	public  PredicateWrapper4(Object value) {
		this.value = value;
	}

	@Override
	public final boolean test(Object o) {
		return Predicates2.equal(value, o);
	}


	@Override
	public Predicate2 and(Predicate2 q) {
		return Predicates2.and(this, q);
	}

	@Override
	public Predicate2 or(Predicate2 q) {
		return Predicates2.or(this, q);
	}

	@Override
	public Predicate2 negate() {
		return Predicates2.not(this);
	}

}
