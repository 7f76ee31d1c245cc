package unnamed;

import java.util.Set;

/**
 * A {@link Factory} for the set that {@link SingletonSets} builds from the value of the given
 * delegate.
 */
@SuppressWarnings("rawtypes")
public final class SetProvider4 implements Factory2 {

  public final Provider delegate;

  public SetProvider4(SingletonSets unused, Provider delegate, Provider entryPointDelegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Set set = SingletonSets.singletonDependentSet(
        (SetDependency) delegate.get(), SetFactories.dispatcherFactory());
    ProvisionChecks.checkNotNull(set);
    return set;
  }

  /**
   * Returns a new {@link SetProvider4} instance for the given delegate.
   */
  public static SetProvider4 create(
      SingletonSets unused, Provider delegate, Provider entryPointDelegate) {
    return new SetProvider4(unused, delegate, entryPointDelegate);
  }
}
