/*
 * Its OooO0O0 builds a new xI1 on each call from Z22.OooO0OO(), T22.OooO0OO(), OooO0O0 of
 * providerA cast to OI1, and JJ2.OooO0OO(providerB).
 */
package unnamed;

public final class ServiceBundleFactory2 implements KJ2 {

  public final WJ2 providerA;
  public final WJ2 providerB;

  public ServiceBundleFactory2(WJ2 providerA, WJ2 providerB, WJ2 providerC, WJ2 providerD) {
    this.providerA = providerC;
    this.providerB = providerD;
  }

  public static ServiceBundleFactory2 create(WJ2 providerA, WJ2 providerB, WJ2 providerC, WJ2 providerD) {
    return new ServiceBundleFactory2(providerA, providerB, providerC, providerD);
  }

  @Override
  public final xI1 OooO0O0() {
    return new xI1(Z22.OooO0OO(), T22.OooO0OO(), ((OI1) this.providerA).OooO0O0(), JJ2.OooO0OO(this.providerB));
  }
}
