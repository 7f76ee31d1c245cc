package unnamed;

import java.util.Objects;

/** Reads the AdShield flag and initializes ClearcutLogger. */
public final class AdShieldInitTask implements Runnable {
  public final AdShield adShield;

  public AdShieldInitTask(AdShield adShield) {
    this.adShield = Objects.requireNonNull(adShield);
  }

  @Override
  public final void run() {
    AdShield current = adShield;
    if (current.enabled == null) {
      synchronized (AdShield.getInitializedCondition()) {
        if (current.enabled != null) {
          // Another thread finished initialization while this one waited for the lock.
          return;
        }
        boolean enabled = false;
        boolean flagEnabled = false;
        try {
          flagEnabled = (Boolean) Flags.ADSHIELD_ENABLED.getValue();
        } catch (IllegalStateException e) {
          // Flag value unavailable; AdShield stays disabled.
        }

        // AdShield is only enabled when the logger could be created.
        if (flagEnabled) {
          try {
            AdShield.logger = ClearcutLogger.create(adShield.getAdShieldConfig().context, "ADSHIELD", null);
            enabled = flagEnabled;
          } catch (Throwable e) {
            // Logger creation failed; AdShield stays disabled.
          }
        } else {
          enabled = flagEnabled;
        }

        // Set enabled field and open the condition.
        adShield.enabled = enabled;
        AdShield.getInitializedCondition().open();
      }
    }
  }
}
