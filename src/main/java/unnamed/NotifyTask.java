/*
 * Runnable that initializes AdFlags from the source of the non-null Config captured at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class NotifyTask implements Runnable {
    public final Config config;

    public NotifyTask(Config config) {
        Objects.requireNonNull(config);
        this.config = config;
    }

    @Override
    public final void run() {
        AdFlags.initialize(this.config.source);
    }
}
