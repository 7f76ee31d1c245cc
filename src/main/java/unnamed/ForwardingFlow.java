/*
 * Wraps another ValueFlow and passes collection, list conversion and current-value reads straight
 * through to it. Fusion with a context, capacity and overflow policy is handed to FlowFusion with
 * this wrapper as the source, and the optional JobHandle is kept alongside the upstream flow.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForwardingFlow<T> implements ValueFlow<T>, CancellableSource<T>, FusedFlow<T> {
    public final ValueFlow<T> upstream;
    @Nullable
    public final JobHandle scope;

    public ForwardingFlow(@NotNull ValueFlow<? extends T> upstream, @Nullable JobHandle scope) {
        // An unchecked cast lets a flow of any subtype of T be held as ValueFlow<T>; the values it
        // yields are still T instances.
        this.upstream = (ValueFlow<T>) upstream;
        this.scope = scope;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueCollector<? super T> collector, @NotNull Continuation2<?> continuation) {
        return upstream.collect(collector, continuation);
    }

    @Override
    @NotNull
    public List<T> toList() {
        return upstream.toList();
    }

    @Override
    @NotNull
    public DataSnapshot<T> fuse(@NotNull ExecutionContext context, int capacity, @NotNull OverflowPolicy onOverflow) {
        // This passes the wrapper itself, not upstream, so the fused result is built around the
        // forwarding flow.
        return FlowFusion.fuse(this, context, capacity, onOverflow);
    }

    @Override
    public T getValue() {
        return upstream.getValue();
    }
}
