/*
 * Provider that reads the container from its ViewTarget2 on every call instead of caching it;
 * getValue and get return the same value, typed as CancelHolder and as Object, and either may be
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueSupplier4 implements Provider2 {
  public final ViewTarget2 source;

  public ValueSupplier4(ViewTarget2 source) {
    this.source = source;
  }

  /** Factory method for creating {@link ValueSupplier4} instances. */
  public static ValueSupplier4 of(ViewTarget2 source) {
    return new ValueSupplier4(source);
  }

  @Nullable
  public final CancelHolder getValue() {
    return this.source.getContainer();
  }

  @Override
  @Nullable
  public final Object get() {
    return this.source.getContainer();
  }
}
