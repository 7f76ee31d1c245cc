/*
 * Runnable that, when run, forwards a captured progress and max pair to the host's current
 * listener, and skips the update when no listener is set.
 */
package unnamed;

import java.util.Objects;

public final class ProgressRunnable implements Runnable {
    public final int max;
    public final ProgressHost host;
    public final int progress;

    public ProgressRunnable(ProgressHost progressHost, int i, int i2) {
        this.progress = i;
        this.max = i2;

        this.host = Objects.requireNonNull(progressHost);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is looked up when the runnable runs rather than when it is built, so a
        // listener attached after posting still receives the update.
        if (this.host.getListener() != null) {
            this.host.getListener().update(this.progress, this.max);
        }
    }
}
