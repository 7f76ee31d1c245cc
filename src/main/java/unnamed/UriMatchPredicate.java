package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

public final class UriMatchPredicate implements Predicate2 {

  public final UriMatcher matcher;

  public UriMatchPredicate(UriMatcher matcher) {
    this.matcher = matcher;
  }

  @Override
  public final boolean test(Object obj) {
    // The argument must be a Uri; anything else throws ClassCastException.
    return UriMatchers.matches(matcher, (Uri) obj);
  }

  /**
   * Each combinator delegates to Predicates2 with this instance as an operand.
   */
  @Override
  public Predicate2 and(Predicate2 other) {
    return Predicates2.and(this, other);
  }

  @Override
  public Predicate2 or(Predicate2 other) {
    return Predicates2.or(this, other);
  }

  @Override
  public Predicate2 negate() {
    return Predicates2.not(this);
  }
}
