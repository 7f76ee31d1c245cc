/*
 * A Provider2 that asks its PairHolder for getToken() on every call, typed through getValue and
 * untyped through get, with no caching.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProviderWrapper2 implements Provider2 {
  public final PairHolder delegate;

  public ProviderWrapper2(PairHolder d) {
      delegate = d;
  }

  public static ProviderWrapper2 create(PairHolder delegate) {
      return new ProviderWrapper2(delegate);
  }

  @Nullable
  public final AdEventListener5 getValue() {
      return this.delegate.getToken();
  }

  @Override
  @Nullable
  public final Object get() {
      return this.delegate.getToken();
  }

}
