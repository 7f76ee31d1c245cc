/*
 * Condition whose and, or and negate build composites through Conditions, while test matches the
 * input as a ComponentName.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNameFilter implements Condition {
  @Override
  public Condition and(Condition other) {
    return Conditions.and(this, other);
  }

  @Override
  public Condition or(Condition other) {
    return Conditions.or(this, other);
  }

  @Override
  public Condition negate() {
    return Conditions.negate(this);
  }

  /**
   * Java evaluates the cast argument before checking the receiver, so an input that is not a
   * ComponentName fails with ClassCastException first.
   */
  @Override
  public final boolean test(Object input) {
    // The delegate here is always null.
    return ((ComponentMatcher.Delegate) null).matches((ComponentName) input);
  }
}
