/*
 * Base for tasks bound to a Job2 that always report ready with no delegate, leave cancelled-state
 * and failure handling to subclasses, and on dispose remove themselves from their job's children.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractJobTask extends AbstractTaskBase implements ReleasableHandle, ResultProvider2 {
    /**
     * Must be set through setJob before dispose, getJob or toString run, since each of them reads
     * it through getJob.
     */
    public Job2 job;

    @Override
    @Nullable
    public ContextKey getDelegate() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public abstract boolean isCancelledState();

    public abstract void onFailure(@Nullable Throwable cause);

    @Override
    public void dispose() {
        getJob().removeChild(this);
    }

    @NotNull
    public final Job2 getJob() {
        Job2 job2 = this.job;
        if (job2 != null) {
            return job2;
        }
        // With no job set, RuntimeChecks.throwUninitialized is called with the name "job"; the
        // null return is reached only if that call comes back.
        RuntimeChecks.throwUninitialized("job");
        return null;
    }

    public final void setJob(@NotNull Job2 job2) {
        this.job = job2;
    }

    @Override
    @NotNull
    public String toString() {
        return ObjectIdentity.className(this) + '@' + ObjectIdentity.identityHash(this) + "[job@" + ObjectIdentity.identityHash(getJob()) + ']';
    }
}
