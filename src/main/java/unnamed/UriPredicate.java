package unnamed;

import android.net.Uri;

/**
 * Tests a Uri against the stored pattern. The and, or and negate operations delegate to
 * PredicateDefaults.
 */
public final class UriPredicate implements TestablePredicate {
  public final String pattern;

  public UriPredicate(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public TestablePredicate and(TestablePredicate other) {
    return PredicateDefaults.and(this, other);
  }

  @Override
  public TestablePredicate or(TestablePredicate other) {
    return PredicateDefaults.or(this, other);
  }

  @Override
  public TestablePredicate negate() {
    return PredicateDefaults.negate(this);
  }

  @Override
  public final boolean test(Object object) {
    // Invoked on a null Matcher reference.
    return ((UriMatcher2.Matcher) null).matches(this.pattern, (Uri) object);
  }
}
