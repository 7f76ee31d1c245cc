/*
 * Supplies a set built by handing the list holder taken from source, together with the
 * DispatcherProvider instance, to SingletonSets.asSingletonSetI, and never returns null.
 */
package unnamed;

import java.util.Set;

public final class FilteredSetSupplier implements Provider2 {
  
  public final DualTyped source;
  
  public static FilteredSetSupplier create(SingletonSets sets, DualTyped source, DualTyped filter) {
    return new FilteredSetSupplier(sets, source, filter);
  }

  public FilteredSetSupplier(SingletonSets sets, DualTyped source, DualTyped filter) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Set filtered = SingletonSets.asSingletonSetI((ListHolder) source.get(), DispatcherProvider.getInstance());
    // A null result from asSingletonSetI throws here instead of being returned.
    Preconditions.checkNotNull(filtered);
    return filtered;
  }
}
