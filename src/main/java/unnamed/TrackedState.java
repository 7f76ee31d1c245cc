/*
 * Holds a cancellation flag in an AtomicBoolean, so threads can set and read it without locks,
 * together with a nullable writer target that is set and read without synchronization.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedState {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    @Nullable
    public InstalledAdapterDataWriter target;

    /**
     * The argument is not used; the flag is set to true, and nothing in this class sets it back.
     */
    public final void setCancelled(boolean bl) {
        this.cancelled.set(true);
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    public final void setTarget(InstalledAdapterDataWriter installedAdapterDataWriter) {
        this.target = installedAdapterDataWriter;
    }

    @Nullable
    public final InstalledAdapterDataWriter getTarget() {
        return this.target;
    }
}
