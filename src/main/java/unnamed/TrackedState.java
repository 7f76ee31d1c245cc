package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedState {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    @Nullable4
    public InstalledAdapterDataWriter target;

    public final void setCancelled(boolean bl) {
        this.cancelled.set(true);
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    public final void setTarget(InstalledAdapterDataWriter installedAdapterDataWriter) {
        this.target = installedAdapterDataWriter;
    }

    @Nullable4
    public final InstalledAdapterDataWriter getTarget() {
        return this.target;
    }
}
