/*
 * Single-method predicate whose default and, or and negate build combined or inverted predicates
 * by delegating to Predicates2, with this predicate as the first operand.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public interface TestablePredicate<T> {

  boolean test(T t);

  @SuppressLint("MissingNullability")
  default TestablePredicate<T> and(@SuppressLint("MissingNullability") TestablePredicate<? super T> other) {
    return Predicates2.and(this, other);
  }

  @SuppressLint("MissingNullability")
  default TestablePredicate<T> negate() {
    return Predicates2.not(this);
  }

  @SuppressLint("MissingNullability")
  default TestablePredicate<T> or(@SuppressLint("MissingNullability") TestablePredicate<? super T> other) {
    return Predicates2.or(this, other);
  }
}
