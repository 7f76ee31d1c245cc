package unnamed;

import android.net.Uri;

/**
 * Tests whether a Uri's authority equals the stored pattern. The and, or and negate operations
 * delegate to PredicateDefaults.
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
    return this.pattern.equals(((Uri) object).getAuthority());
  }
}
