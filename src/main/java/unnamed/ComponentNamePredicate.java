/*
 * Predicate over ComponentName values that keeps a package name string. and, or and negate build
 * new predicates through Predicates2, leaving this one unchanged. test casts its argument to
 * ComponentName and returns the result of ComponentFilters.Matcher.matches for the package name
 * and that value.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNamePredicate implements TestablePredicate {
   public final String packageName;

   public ComponentNamePredicate(String packageName) {
      this.packageName = packageName;
   }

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
      return ((ComponentFilters.Matcher)null).matches(this.packageName, (ComponentName)value);
   }
}
