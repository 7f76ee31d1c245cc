/*
 * Forwards progress counts and completion to the scheduler, sending this request's fixed owner,
 * slot and offset with every call.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledRequest implements ProgressCallback {

    public final Owner owner;
    /** The slot number. */
    public final int slot;
    /** The offset. */
    public final long offset;
    /** Active scheduler. */
    public final Scheduler scheduler;

    public ScheduledRequest(Scheduler scheduler, Owner owner, int slot, long offset) {
        this.owner = owner;
        this.slot = slot;
        this.offset = offset;
        // A null scheduler fails here with NullPointerException; the owner is not checked.
        this.scheduler = Objects.requireNonNull(scheduler);
    }

    @Override
    public void onProgress(final long count) {
        scheduler.reportProgress(owner, slot, offset, count);
    }

    @Override
    public void onFinished() {
        scheduler.complete(owner, slot, offset);
    }
}
