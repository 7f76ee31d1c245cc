package unnamed;

import androidx.annotation.Nullable;

/**
 * A {@code Provider} implementation which returns the value of a {@link ValueSource}.
 */
public final class ValueProvider3 implements Provider2 {

  public final ValueSource delegate;

  public ValueProvider3(ValueSource delegate) {
    this.delegate = delegate;
  }

  public static ValueProvider3 of(ValueSource delegate) {
    return new ValueProvider3(delegate);
  }

  /**
   * Returns the value provided by the given {@link ValueSource}.
   */
  public final @Nullable LoadResult getValue() {
    // The delegate is read again on every call; nothing is cached.
    return delegate.getValue();
  }

  @Override
  public final @Nullable Object get() {
    // Same value as getValue, returned untyped for Provider2.
    return delegate.getValue();
  }
}
