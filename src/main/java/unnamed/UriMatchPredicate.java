/*
 * Passes a value when the wrapped UriMatcher matches it; and, or and negate build combined
 * predicates through Predicates2.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

public final class UriMatchPredicate implements TestablePredicate {

  public final UriMatcher matcher;

  public UriMatchPredicate(UriMatcher matcher) {
    this.matcher = matcher;
  }

  @Override
  public final boolean test(Object obj) {
    // The argument is cast to Uri, so any other type throws ClassCastException.
    return UriMatchers.matches(matcher, (Uri) obj);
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
}
