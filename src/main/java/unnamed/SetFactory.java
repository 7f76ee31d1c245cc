/*
 * Provides a set that SingletonSets builds from the stored provider's ListHolder value and the IO
 * executor, and rejects a null result.
 */
package unnamed;

import java.util.Set;

public final class SetFactory implements Provider2 {
  public final DualTyped provider;

  public SetFactory(SingletonSets provider, DualTyped secondaryProvider, DualTyped tertiaryProvider) {

    // Only the second argument is stored; the first and third are accepted but unused.
    this.provider = secondaryProvider;
  }

  public static SetFactory create(SingletonSets provider, DualTyped secondaryProvider, DualTyped tertiaryProvider) {
    return new SetFactory(provider, secondaryProvider, tertiaryProvider);
  }

  @Override
  public final Object get() {
    Set set = SingletonSets.asSingletonSetD((ListHolder) provider.get(), DispatcherProvider.getIo());
    Preconditions.checkNotNull(set);
    return set;
  }
}
