package unnamed;

import java.util.Set;

/**
 * A DependencyFactory for set bindings which casts its source to a {@link MergedSetProvider} and wraps the
 * combined set into a {@link SetHolder}.
 */
public final class SetSupplier implements Provider2 {
  public final DualTyped source;

  public SetSupplier(DualTyped source) {
    this.source = source;
  }

  public static SetSupplier of(DualTyped source) {
    return new SetSupplier(source);
  }

  @Override
  public final Object get() {
    Set result = ((MergedSetProvider) source).combinedSet();
    return new SetHolder(result);
  }
}
