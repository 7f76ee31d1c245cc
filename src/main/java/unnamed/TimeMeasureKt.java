/*
 * Times a block and returns the elapsed value, in some variants paired with the block's result.
 * The shared or a given monotonic source is read as a raw long start and measured with
 * ValueTimeMark.elapsedSince. Any other TimeSource is measured through a TimeMark from markNow.
 * Only the block lies between start and end, and if it throws, the exception passes through with
 * no time returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SourceDebugExtension("SMAP\nmeasureTime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 measureTime.kt\nkotlin/time/MeasureTimeKt\n*L\n1#1,139:1\n63#1,3:140\n135#1,3:143\n*S KotlinDebug\n*F\n+ 1 measureTime.kt\nkotlin/time/MeasureTimeKt\n*L\n24#1:140,3\n95#1:143,3\n*E\n")
public final class TimeMeasureKt {
    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final long measureTime(@NonNull Function0<Unit> block) {
        // Rejects a null block before the clock is read.
        Intrinsics.checkNotNullParameter(block, "block");
        TimeSource.Monotonic timeSource = TimeSource.Monotonic.INSTANCE;
        long start = timeSource.read();
        block.invoke();
        return TimeSource.Monotonic.ValueTimeMark.elapsedSince(start);
    }

    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final long measureTimeWithMark(@NonNull TimeSource.Monotonic $this$measureTimeWithMark, @NonNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter($this$measureTimeWithMark, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        long start = $this$measureTimeWithMark.read();
        block.invoke();
        return TimeSource.Monotonic.ValueTimeMark.elapsedSince(start);
    }

    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final long measureTimeWithSource(@NonNull TimeSource $this$measureTimeWithSource, @NonNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter($this$measureTimeWithSource, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        TimeMark mark = $this$measureTimeWithSource.markNow();
        block.invoke();
        return mark.elapsedNow();
    }

    @NonNull
    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final <T> TimedValue<T> measureTimedValue(@NonNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TimeSource.Monotonic timeSource = TimeSource.Monotonic.INSTANCE;
        long start = timeSource.read();
        T result = block.invoke();
        return new TimedValue<>(result, TimeSource.Monotonic.ValueTimeMark.elapsedSince(start), null);
    }

    @NonNull
    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final <T> TimedValue<T> measureTimedValueWithMark(@NonNull TimeSource.Monotonic $this$measureTimedValueWithMark, @NonNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter($this$measureTimedValueWithMark, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        long start = $this$measureTimedValueWithMark.read();
        T result = block.invoke();
        return new TimedValue<>(result, TimeSource.Monotonic.ValueTimeMark.elapsedSince(start), null);
    }

    @NonNull
    @OptIn(markerClass = {ExperimentalMarker.class})
    @SinceKotlin(version = "1.9")
    public static final <T> TimedValue<T> measureTimedValueWithSource(@NonNull TimeSource $this$measureTimedValueWithSource, @NonNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter($this$measureTimedValueWithSource, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        TimeMark mark = $this$measureTimedValueWithSource.markNow();
        T result = block.invoke();
        return new TimedValue<>(result, mark.elapsedNow(), null);
    }
}
