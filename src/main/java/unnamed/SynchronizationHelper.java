/*
 * Java form of Kotlin's inline synchronized helper. It checks that both arguments are non-null,
 * then runs the block while holding the lock's monitor and returns whatever the block returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;

public class SynchronizationHelper {

    /**
     * Runs the block while holding the monitor of the lock.
     */
    @ExperimentalMarker
    public static final <R> R synchronizedCall(Object lock, Function0<? extends R> block) {

        // Fails fast, naming the parameter, before any monitor is taken.
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(block, "block");

        try {
            synchronized (lock) {
                try {
                    return block.invoke();
                } finally {
                    // These InlineMarker calls only mark where the finally regions start and end.
                    // The monitor is released by the synchronized block whether block returns or
                    // throws.
                    InlineMarker.finallyStart(1);
                }
            }
        } finally {
            InlineMarker.finallyEnd(1);
        }
    }
}
