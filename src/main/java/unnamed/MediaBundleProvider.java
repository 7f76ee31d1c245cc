/*
 * Builds a fresh MediaBundle on every get() call from four dependency providers, casting their
 * results to the bundle's source, config, cache and logger types. The second provider itself is
 * cast to MediaBundleConfigProvider before its get() is called, so it must be of that type.
 */
package unnamed;

public final class MediaBundleProvider implements ExtendedMarker {
  public final DependencyProvider firstProvider;
  public final DependencyProvider secondProvider;
  public final DependencyProvider thirdProvider;
  public final DependencyProvider fourthProvider;

  public MediaBundleProvider(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Equivalent to the constructor; nothing is cached, so each call returns a new instance.
   */
  public static MediaBundleProvider create(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider) {
    return new MediaBundleProvider(
        firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override
  public final Object get() {
    // A provider returning the wrong type fails here with ClassCastException, not at construction.
    return new MediaBundle(
        (MediaBundleSource) firstProvider.get(),
        ((MediaBundleConfigProvider) secondProvider).get(),
        (MediaBundleCache) thirdProvider.get(),
        (MediaBundleLogger) fourthProvider.get());
  }
}
