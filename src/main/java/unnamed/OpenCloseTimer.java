/*
 * Records open and close times read from the supplied clock and exports both to a Bundle under
 * "topen" and "tclose".
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class OpenCloseTimer {
    public final ClockProvider2 clock;
    public long openTime;
    public long closeTime;

    public OpenCloseTimer(ClockProvider2 clockProvider) {
        Objects.requireNonNull(clockProvider);
        this.clock = clockProvider;
        // -1 stays in place until the matching record call runs, and toBundle writes it as is.
        // Repeated record calls overwrite, keeping only the latest time.
        this.openTime = -1L;
        this.closeTime = -1L;
    }

    public final long getCloseTime() {
        return this.closeTime;
    }

    public final void recordClose() {
        this.closeTime = this.clock.get().markNow();
    }

    public final void recordOpen() {
        this.openTime = this.clock.get().markNow();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("topen", this.openTime);
        bundle.putLong("tclose", this.closeTime);
        return bundle;
    }
}
