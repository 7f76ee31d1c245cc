package unnamed;

/** Provider that creates a {@link BindingProvider}. */
public final class ProviderFactory12 implements Provider2 {


  public final DualTyped inputProvider;

  public ProviderFactory12(
      DualTyped input,
      DualTyped output) {
    this.inputProvider = input;
  }

  public static ProviderFactory12 create(
      DualTyped input,
      DualTyped output) {
    return new ProviderFactory12(input, output);
  }

  @Override
  public Object get() {
    AdEventListener7 inputFetcher = (AdEventListener7) inputProvider.get();
    // Every call fetches the input again and builds a new BindingProvider; nothing is cached.
    return new BindingProvider(inputFetcher, DispatcherProvider.getDispatcher());
  }
}
