package unnamed;

/** {@link Provider2} that creates the {@code t_load_as} {@link NamedPair}. */
public final class LoaderTestFactory implements Provider2 {

  public static LoaderTestFactory getInstance() {
    return LoaderTestFactoryHolder.INSTANCE;
  }

  @Override
  public Object get() {
    // Every call builds a new pair; nothing is cached.
    return new NamedPair("t_load_as", TaskKey.PRELOADED_LOADER, TaskKey.RENDERER);
  }
}
