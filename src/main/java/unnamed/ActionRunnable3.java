/*
 * Drives a progress indicator from a Runnable: each run prepares the host's indicator the first
 * time, then updates it, using the host's prepared flag so preparation happens once across runs.
 */
package unnamed;

import java.util.Objects;

public final class ActionRunnable3 implements Runnable {
    public final ProgressHost target;

    public ActionRunnable3(ProgressHost progressHost) {
        Objects.requireNonNull(progressHost);
        this.target = progressHost;
    }

    @Override
    public final void run() {
        ProgressHost progressHost = this.target;
        // With no indicator nothing happens and the prepared flag stays unset.
        if (progressHost.getIndicator() != null) {
            // Prepare the indicator once before the first update.
            if (!progressHost.isPrepared()) {
                progressHost.getIndicator().prepare();
                progressHost.setPrepared(true);
            }
            progressHost.getIndicator().update();
        }
    }
}
