package unnamed;

import androidx.annotation.Nullable;

/**
 * A DependencyFactory which simply wraps a {@link ResponseData2} into a {@link Provider2}.
 */
public final class ProviderSupplier implements Provider2 {
  public final ResponseData2 supplier;

  public ProviderSupplier(ResponseData2 supplier) {
    this.supplier = supplier;
  }

  public static ProviderSupplier of(ResponseData2 supplier) {
    return new ProviderSupplier(supplier);
  }

  @Override
  @Nullable
  public final Object get() {
    return supplier.getListener();
  }
}
