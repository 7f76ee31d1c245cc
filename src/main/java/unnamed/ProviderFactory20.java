/*
 * Builds a new Session on every get() call from the values of three providers, cast to
 * SessionStore, ExecutorService and DownloadConfig in that order. of() is a static shortcut for
 * the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory20 implements Provider2 {

  public final DualTyped providerA;
  public final DualTyped providerB;
  public final DualTyped providerC;

  public ProviderFactory20(
      DualTyped providerA,
      DualTyped providerB,
      DualTyped providerC) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
  }

  public static ProviderFactory20 of(
      DualTyped providerA,
      DualTyped providerB,
      DualTyped providerC) {
    return new ProviderFactory20(providerA, providerB, providerC);
  }

  @Override
  public Object get() {
    // The providers are queried on each call. A value of the wrong type makes get() throw
    // ClassCastException.
    return new Session(
        (SessionStore) providerA.get(),
        (ExecutorService) providerB.get(),
        (DownloadConfig) providerC.get()
    );
  }
}
