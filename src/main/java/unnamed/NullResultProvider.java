package unnamed;

public final class NullResultProvider implements Provider2 {

  public NullResultProvider(Config2 config2) {}

  public static NullResultProvider create(Config2 config) {
    return new NullResultProvider(config);
  }

  @Override
  @Nullable4
  public final Object get() {
    return null;
  }
}
