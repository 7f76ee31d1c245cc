package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Loads payloads from one of three providers on the given executor.
 */
public final class FetcherGroup {
  public final ObjectProvider3 primaryFetcher;
  public final ObjectProvider3 secondaryFetcher;
  public final ObjectProvider3 tertiaryFetcher;
  public final ExecutorService executor;
  public final int version;

  public final DownloadConfig cache;

  public FetcherGroup(
      ObjectProvider3 primaryFetcher,
      ObjectProvider3 secondaryFetcher,
      ObjectProvider3 tertiaryFetcher,
      Config4 version,
      ExecutorService executorService,
      DownloadConfig downloadConfig) {
    this.primaryFetcher = primaryFetcher;
    this.secondaryFetcher = secondaryFetcher;
    this.tertiaryFetcher = tertiaryFetcher;
    this.executor = executorService;
    cache = downloadConfig;
    // The version is read once here; later changes to the config are not seen.
    this.version = version.getVersion();
  }

  public final DownloadConfig getCache() {
    return this.cache;
  }

  /**
   * Loads from the given source.
   * If 'canRetry' is set and the source is not the configured one, failures are mapped by the
   * ErrorMapper and the result is then handed to a RetryHandler.
   */
  public final Future2 fetch(int source, boolean canRetry) {
    Future2 packageConfigurationFuture = this.loadSource(source);
    // Failures are mapped and retried only when canRetry is set and the source is not the
    // configured version. Otherwise they reach the caller unchanged.
    if (canRetry && source != this.version) {
      // Catches every Throwable. Direct executors run the mapper and handler on the completing
      // thread, so they must stay cheap.
      ChainableFuture recovered = (ChainableFuture) FutureUtils.catching(ChainableFuture.wrap(packageConfigurationFuture), Throwable.class, ErrorMapper.INSTANCE, ExecutorProvider.directExecutor());

      // The handler gets this group, so it can issue further loads.
      return (ChainableFuture) FutureUtils.transform(recovered, new RetryHandler(this), ExecutorProvider.directExecutor());
    } else {
      return packageConfigurationFuture;
    }
  }
  /**
   * Loads from the given source.
   */
  public final Future2 load(int source) {
    // Never applies error mapping or retry, whatever the source.
    return this.loadSource(source);
  }

  public final Future2 loadSource(final int source) {
    // The fetcher's get() runs on the executor, while ResultMapper runs on the completing thread.
    return (ChainableFuture) FutureUtils.transform(ChainableFuture.wrap(FutureUtils.callAsync(() -> {
      // Sources 2, 3 and 4 select the primary, secondary and tertiary fetcher.
      switch (source - 1) {
        case 1:
          return (Payload) primaryFetcher.get();
        case 2:
          return (Payload) secondaryFetcher.get();
        case 3:
          return (Payload) tertiaryFetcher.get();
        // Any other source, including 1, fails with IllegalArgumentException.
        default:
          throw new IllegalArgumentException();
      }
    }, this.executor)), ResultMapper.INSTANCE, ExecutorProvider.directExecutor());
  }
  public final int getVersion() {
    return version;
  }
}
