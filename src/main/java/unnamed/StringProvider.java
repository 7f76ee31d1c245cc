package unnamed;

/** Provides the string from a ParentDep, checked to be non-null. */
public final class StringProvider implements Provider2 {
  public final ParentDep source;

  public StringProvider(ParentDep source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    String value = source.get();
    ProviderChecks.checkNotNull(value);
    return value;
  }

  public static StringProvider create(ParentDep source) {
    return new StringProvider(source);
  }
}
