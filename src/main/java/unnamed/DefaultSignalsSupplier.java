package unnamed;

/** Supplies a {@link NamedPair} for the signals and renderer task keys. */
public final class DefaultSignalsSupplier implements Provider2 {

  /** Gets an instance of this provider. */
  public static DefaultSignalsSupplier getInstance() {
      return Holder2.INSTANCE;
  }

  @Override
  public final Object get() {
    return new NamedPair("", TaskKey.SIGNALS, TaskKey.RENDERER);
  }

}
