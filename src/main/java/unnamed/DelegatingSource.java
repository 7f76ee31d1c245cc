/*
 * Wraps another flow source and forwards collect and toList to it unchanged. fuse builds its
 * snapshot from this wrapper, not from the delegate, through FlowUtils.fuseInto. The nullable
 * extra tag is stored but not read by any method here.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingSource<T> implements FlowSource<T>, Sequence<T>, FusedFlow<T> {
    public final FlowSource<T> delegate;
    @Nullable
    public final ExtraTag extra;

    public DelegatingSource(@NotNull FlowSource<? extends T> source, @Nullable ExtraTag extra) {
        this.delegate = (FlowSource<T>) source;
        this.extra = extra;
    }

    @Override
    @Nullable
    public Object collect(@NotNull ValueCollector<? super T> collector, @NotNull Continuation2<?> continuation2) {
        return this.delegate.collect(collector, continuation2);
    }

    @Override
    @NotNull
    public List<T> toList() {
        return delegate.toList();
    }

    /**
     * The integer and fuse mode are passed through as given, together with this wrapper as the
     * source.
     */
    @Override
    @NotNull
    public DataSnapshot<T> fuse(@NotNull TaskContext taskContext, int i, @NotNull FuseMode fuseMode) {
        return FlowUtils.fuseInto(this, taskContext, i, fuseMode);
    }
}
