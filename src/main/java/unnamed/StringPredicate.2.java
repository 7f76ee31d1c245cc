package unnamed;

/**
 * and, or and negate combine predicates through Predicates2. test casts its argument to String.
 */
public final class StringPredicate implements TestablePredicate {
   @Override
   public TestablePredicate and(TestablePredicate other) {
      return Predicates2.and(this, other);
   }

   @Override
   public TestablePredicate or(TestablePredicate other) {
      return Predicates2.or(this, other);
   }

   @Override
   public TestablePredicate negate() {
      return Predicates2.not(this);
   }

   @Override
   public final boolean test(Object value) {
      return ((ObjectPredicates.Matcher)null).matches((String)value);
   }
}
