/*
 * Builds a SignalCollector7 on each get from the context, the shared IO executor, a set and a
 * request tracker taken from its providers. The second provider is accepted but not stored.
 */
package unnamed;

public final class NativeRequestFactory implements Factory2 {
  public final Provider3 contextProvider;

  public final Provider3 setProvider;

  public final Provider3 loggerProvider;

  public NativeRequestFactory(
      Provider3 contextProvider,
      Provider3 secondProvider,
      Provider3 setProvider,
      Provider3 loggerProvider) {
    this.contextProvider = contextProvider;
    this.setProvider = setProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NativeRequestFactory create(
      Provider3 contextProvider,
      Provider3 secondProvider,
      Provider3 setProvider,
      Provider3 loggerProvider) {
    return new NativeRequestFactory(contextProvider, secondProvider, setProvider, loggerProvider);
  }

  @Override
  public final SignalCollector7 get() {
    // contextProvider and setProvider are cast to concrete holder types and read directly, while
    // loggerProvider goes through get. A provider of another type throws ClassCastException.
    return new SignalCollector7(
        ((ContextHolder) contextProvider).getContext(),
        ClocksHolder.getIo(),
        ((SetHolder) setProvider).get(),
        (RequestTracker) loggerProvider.get());
  }
}
