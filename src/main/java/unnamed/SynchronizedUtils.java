/*
 * Runs a Producer while holding the monitor of a given lock object and returns its result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSynchronizedObject.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SynchronizedObject.kt\nandroidx/lifecycle/viewmodel/internal/SynchronizedObjectKt\n+ 2 SynchronizedObject.jvm.kt\nandroidx/lifecycle/viewmodel/internal/SynchronizedObject_jvmKt\n*L\n1#1,58:1\n23#2:59\n*S KotlinDebug\n*F\n+ 1 SynchronizedObject.kt\nandroidx/lifecycle/viewmodel/internal/SynchronizedObjectKt\n*L\n38#1:59\n*E\n")
public final class SynchronizedUtils {
    public static final <T> T synchronizedInvoke(@NotNull LockObject lock, @NotNull Producer<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(action, "action");
        T result;
        try {
            // The monitor is released even if produce throws; the exception then propagates
            // unchanged.
            synchronized (lock) {
                try {
                    result = action.produce();
                } finally {
                    // FinallyMarker.start runs inside the monitor and FinallyMarker.end after it
                    // is released, on both the normal and the exceptional path.
                    FinallyMarker.start(1);
                }
            }
        } finally {
            FinallyMarker.end(1);
        }
        return result;
    }
}
