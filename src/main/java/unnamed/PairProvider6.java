/*
 * Each get() reads one value from each stored provider, first then second, and combines both into
 * a new AdInfoList.
 */
package unnamed;

public final class PairProvider6 implements Provider2<AdInfoList> {
  public final DualTyped<TaskRunner3> firstProvider;
  public final DualTyped<Value2> secondProvider;

  public PairProvider6(
      final DualTyped<TaskRunner3> firstProvider,
      final DualTyped<Value2> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Static factory equal to the constructor; no argument is checked, so a null provider fails only
   * at get().
   */
  public static PairProvider6 of(
      final DualTyped<TaskRunner3> firstProvider,
      final DualTyped<Value2> secondProvider) {
    return new PairProvider6(firstProvider, secondProvider);
  }

  @Override
  public final AdInfoList get() {
    TaskRunner3 fromFirstProvider = firstProvider.get();
    Value2 fromSecondProvider = secondProvider.get();
    return new AdInfoList(fromFirstProvider, fromSecondProvider);
  }
}
