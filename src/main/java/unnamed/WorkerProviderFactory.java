/*
 * Builds a CachingSupplier on each get from a refresher, a time source, the shared IO executor and
 * a refresh listener, using the default refresh interval. The third provider is accepted but never
 * stored.
 */
package unnamed;

public final class WorkerProviderFactory implements Factory2 {
  public final Provider3 firstProvider;

  public final Provider3 secondProvider;

  public final Provider3 fourthProvider;

  public WorkerProviderFactory(
      Provider3 firstProvider,
      Provider3 secondProvider,
      Provider3 thirdProvider,
      Provider3 fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.fourthProvider = fourthProvider;
  }

  public static WorkerProviderFactory create(
      Provider3 firstProvider,
      Provider3 secondProvider,
      Provider3 thirdProvider,
      Provider3 fourthProvider) {
    return new WorkerProviderFactory(
        firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override
  public final Object get() {
    // Only firstProvider is cast to a holder type. The other providers go through get and their
    // results are cast, so a value of the wrong type throws ClassCastException.
    Refresher refresher = ((RefresherHolder) firstProvider).get();
    TimeSource timeSource = (TimeSource) secondProvider.get();
    IoExecutor executor = ClocksHolder.getIo();
    RefreshListener listener = (RefreshListener) fourthProvider.get();
    return new CachingSupplier(
        refresher,
        (Long) RefreshDefaults.INTERVAL.value(),
        timeSource,
        executor,
        listener);
  }
}
