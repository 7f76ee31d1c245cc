/*
 * Times a block by reading a clock before and after invoking it and returning the difference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TimingKt {
    public static final long measureNanos(@NotNull Function0<UnitSingleton> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // nanoTime is monotonic, which suits measuring durations; measureMillis below uses
        // wall-clock time, which can jump when the system clock is adjusted.
        long nanoTime = System.nanoTime();
        block.invoke();
        return System.nanoTime() - nanoTime;
    }

    public static final long measureMillis(@NotNull Function0<UnitSingleton> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        long currentTimeMillis = System.currentTimeMillis();
        block.invoke();
        return System.currentTimeMillis() - currentTimeMillis;
    }
}
