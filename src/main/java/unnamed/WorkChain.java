package unnamed;

import androidx.annotation.RestrictTo;
import java.util.Collections;
import java.util.List;

public abstract class WorkChain {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public WorkChain() {
    }

    @NonNull4
    public static WorkChain combine(@NonNull4 List<WorkChain> continuations) {
        WorkChain first = (WorkChain) continuations.get(0);
        return first.combineWith(continuations);
    }

    @NonNull4
    public final WorkChain then(@NonNull4 Work work) {
        return this.enqueue(Collections.singletonList(work));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull4
    public abstract WorkChain combineWith(@NonNull4 List<WorkChain> continuations);

    @NonNull4
    public abstract Future2<Void> getFuture();

    @NonNull4
    public abstract WorkChain enqueue(@NonNull4 List<Work> works);

}
