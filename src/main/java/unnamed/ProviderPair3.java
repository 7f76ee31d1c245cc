/*
 * Factory whose get calls both providers each time and pairs their values in a new
 * ProviderPairResult.
 */
package unnamed;

public final class ProviderPair3 implements Factory2 {

  public final Provider3 firstProvider;
  public final Provider3 secondProvider;

  public ProviderPair3(Provider3 firstProvider, Provider3 secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProviderPair3 create(Provider3 firstProvider, Provider3 secondProvider) {
    return new ProviderPair3(firstProvider, secondProvider);
  }

  @Override
  public final ProviderPairResult get() {
    TimingCounters first = (TimingCounters) firstProvider.get();
    // secondProvider must be a StoreEnabledProvider and the first value a TimingCounters;
    // otherwise get throws ClassCastException.
    StoreEnabled second = ((StoreEnabledProvider) secondProvider).get();
    return new ProviderPairResult(first, second);
  }

}
