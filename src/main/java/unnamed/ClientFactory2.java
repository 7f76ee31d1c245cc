/*
 * Supplies a new SettingsClient on each get call, casting what the first provider returns to
 * Context and what the second returns to AdSettings; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory2 implements Provider2 {
  public final DualTyped contextProvider;
  public final DualTyped secondProvider;

  public ClientFactory2(DualTyped dualTyped, DualTyped dualTyped2) {
    this.contextProvider = dualTyped;
    this.secondProvider = dualTyped2;
  }

  public static ClientFactory2 create(DualTyped dualTyped, DualTyped dualTyped2) {
    return new ClientFactory2(dualTyped, dualTyped2);
  }

  @Override // unnamed.Provider2
  public final Object get() {
    return new SettingsClient((Context) this.contextProvider.get(), (AdSettings) this.secondProvider.get());
  }
}
