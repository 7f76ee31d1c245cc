/*
 * Builds a new MbsStateMachine on every get call from the two providers' values, cast to
 * StateConfig and StateCallback, so a mismatched type throws ClassCastException.
 */
package unnamed;

public final class PairProvider5 implements Provider2 {
  public final DualTyped providerA;
  public final DualTyped providerB;

  public PairProvider5(DualTyped providerA, DualTyped providerB) {
    this.providerA = providerA;
    this.providerB = providerB;
  }

  public static PairProvider5 of(DualTyped providerA, DualTyped providerB) {
    return new PairProvider5(providerA, providerB);
  }

  @Override
  public Object get() {
    return new MbsStateMachine(
        (StateConfig) providerA.get(), (StateCallback) providerB.get());
  }
}
