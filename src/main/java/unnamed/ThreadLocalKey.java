/*
 * Serves as a coroutine context key for ThreadContextElement values, identified solely by the
 * ThreadLocal it holds: equals, hashCode and toString all derive from that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

/**
 * A key for the [ThreadLocal] in the coroutine context.
 *
 */
@ApiMarker
public final class ThreadLocalKey implements CoroutineContext.Key<ThreadContextElement<?>> {

    @NotNull
    public final ThreadLocal<?> threadLocal;

    /**
     * Creates a new [ThreadLocalKey] with the given [ThreadLocal].
     *
     * @param threadLocal The [ThreadLocal] this key stands for.
     *
     */
    public ThreadLocalKey(@NotNull ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    /**
     * Bit 0 of mask marks threadLocal as omitted, in which case the ThreadLocal of $this$copy is
     * reused. Other bits and the last parameter are ignored, so mask 1 yields a key equal to
     * $this$copy.
     */
    public static ThreadLocalKey copyWithDefaults(ThreadLocalKey $this$copy, ThreadLocal threadLocal, int mask, Object object) {
        if ((mask & 1) != 0) {
            threadLocal = $this$copy.threadLocal;
        }
        return $this$copy.copy(threadLocal);
    }

    public final ThreadLocal<?> getThreadLocal() {
        return this.threadLocal;
    }

    @NotNull
    public final ThreadLocalKey copy(@NotNull ThreadLocal<?> threadLocal) {
        return new ThreadLocalKey(threadLocal);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey that = (ThreadLocalKey)other;
        // Intrinsics.areEqual tolerates null, and ThreadLocal keeps Object identity equality, so
        // two keys match only when they wrap the same ThreadLocal instance.
        if (!Intrinsics.areEqual(this.threadLocal, that.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
