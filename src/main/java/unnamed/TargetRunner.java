/*
 * Runnable that calls refresh on a ViewVisibilityMonitor, so a refresh can be posted or scheduled.
 */
package unnamed;

import java.util.Objects;

public final class TargetRunner implements Runnable {
    public final ViewVisibilityMonitor target;

    public TargetRunner(ViewVisibilityMonitor viewVisibilityMonitor) {
        // A null monitor fails when the runnable is built, not later when it runs.
        Objects.requireNonNull(viewVisibilityMonitor);
        this.target = viewVisibilityMonitor;
    }

    @Override
    public final void run() {
        this.target.refresh();
    }
}
