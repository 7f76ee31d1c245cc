/*
 * Provider that, on each get(), reads a FetcherService, a TraceLogger and a Config4 from three
 * injected providers and builds a new FetchContext from them; a provider that yields another type
 * fails its cast with ClassCastException.
 */
package unnamed;

public final class ContextFactory2 implements Provider2 {
  public final DualTyped firstProvider;
  public final DualTyped secondProvider;
  public final DualTyped thirdProvider;

  public ContextFactory2(DualTyped a, DualTyped b, DualTyped c) {
    this.firstProvider = a;
    this.secondProvider = b;
    this.thirdProvider = c;
  }

  public static ContextFactory2 create(DualTyped a, DualTyped b, DualTyped c) {
    return new ContextFactory2(a, b, c);
  }

  @Override
  public final Object get() {
    FetcherService fetcherService = (FetcherService) this.firstProvider.get();
    TraceLogger eventLogger = (TraceLogger) this.secondProvider.get();
    Config4 mobileAdsEventMetricsCollector = (Config4) this.thirdProvider.get();
    return new FetchContext(fetcherService, eventLogger, mobileAdsEventMetricsCollector.getMetricsProvider().get());
  }
}
