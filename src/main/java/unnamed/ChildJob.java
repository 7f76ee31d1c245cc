/*
 * Job attached to an optional parent that its holder can finish either normally or with an
 * exception. The constructor attaches to the parent and then records whether any ancestor handles
 * exceptions, and handlesException returns that stored answer. Both completion paths go through
 * makeCompleting, one with the unit value and one with an ExceptionalCompletion wrapping the
 * cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiMarker
public class ChildJob extends Job2 implements CompletableJobHandle {
    public final boolean cancelledByAncestor;

    public ChildJob(@Nullable JobHandle parent) {
        super(true);
        initParentJob(parent);
        // Computed once here and kept in a final field, so later changes among the ancestors are
        // not reflected.
        cancelledByAncestor = hasCancelledAncestor();
    }

    @Override
    public boolean completesOnCancel() {
        return true;
    }

    @Override
    public boolean completeExceptionally(@NotNull Throwable cause) {
        return makeCompleting(new ExceptionalCompletion(cause, false, 2, null));
    }

    @Override
    public boolean complete() {
        return makeCompleting(UnitSingleton.INSTANCE);
    }

    @Override
    public boolean handlesException() {
        return cancelledByAncestor;
    }

    // Walks up the parent chain and reports whether any ancestor job handles exceptions.
    public final boolean hasCancelledAncestor() {
        ParentHandle p = this.getParentHandle();
        ChildHandleNode handleNode = (p instanceof ChildHandleNode) ? (ChildHandleNode) p : null;

        if (handleNode != null) {
            Job2 job = handleNode.getJob();
            if (job != null) {
                Job2 parentJob = job;
                do {
                    if (parentJob.handlesException()) return true;

                    ParentHandle parentHandle = parentJob.getParentHandle();
                    ChildHandleNode parentNode = (parentHandle instanceof ChildHandleNode) ? (ChildHandleNode) parentHandle : null;

                    // A parent handle that is not a ChildHandleNode ends the walk and answers
                    // false.
                    if (parentNode == null) {
                        return false;
                    }

                    parentJob = parentNode.getJob();
                } while (parentJob != null);
            }
        }
        return false;
    }

}
