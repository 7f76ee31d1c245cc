/*
 * Base for chained work: subclasses queue new work after this chain and merge several chains into
 * one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import java.util.Collections;
import java.util.List;

public abstract class WorkChain {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public WorkChain() {
    }

    /**
     * The first chain in the list merges all of them, itself included; an empty list throws
     * IndexOutOfBoundsException.
     */
    @NonNull
    public static WorkChain combine(@NonNull List<WorkChain> continuations) {
        WorkChain first = (WorkChain) continuations.get(0);
        return first.combineWith(continuations);
    }

    /**
     * Wraps the single work item in a one-element list and enqueues it.
     */
    @NonNull
    public final WorkChain then(@NonNull Work work) {
        return this.enqueue(Collections.singletonList(work));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public abstract WorkChain combineWith(@NonNull List<WorkChain> continuations);

    @NonNull
    public abstract Future2<Void> getFuture();

    @NonNull
    public abstract WorkChain enqueue(@NonNull List<Work> works);

}
