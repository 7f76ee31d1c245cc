/*
 * Factory functions for lazily computed values: each checks its arguments for null and returns a
 * holder that runs the initializer, picking the holder class from the requested thread-safety
 * mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LazyKt {
    @NotNull
    public static <T> ValueHolder9<T> lazy(@NotNull Deferred<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy(initializer, null, 2, null);
    }

    @NotNull
    public static <T> ValueHolder9<T> lazy(@NotNull LazyMode mode, @NotNull Deferred<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazy(initializer, null, 2, null);
            case PUBLICATION:
                return new PublicationLazy(initializer);
            case NONE:
                return new UnsafeLazy(initializer);
            default:
                // Reached only by a LazyMode constant not listed above.
                throw new WrappedRuntimeException3();
        }
    }

    @NotNull
    public static final <T> ValueHolder9<T> lazyWithOwner(@Nullable Object obj, @NotNull Deferred<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy(initializer, obj);
    }
}
