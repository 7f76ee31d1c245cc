package unnamed;

import java.util.Set;

/**
 * SetProvider5 returns a {@link SetWrapper} built from the set of the wrapped {@link MergedSetProvider}.
 */
public final class SetProvider5 implements Provider2 {

  public final DualTyped source;

  public SetProvider5(DualTyped source) {
    this.source = source;
  }

  public static SetProvider5 of(
          DualTyped source) {
    return new SetProvider5(source);
  }

  @Override
  public final Object get() {
    Set set = ((MergedSetProvider) source).combinedSet();
    return new SetWrapper(set);
  }
}
