package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.SinceKotlin;

/**
 * A time source which reads time from its {@code reading} property,
 * which is advanced by the clients to emulate time being passed.
 */
@SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,202:1\n80#2:203\n80#2:204\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n176#1:203\n183#1:204\n*E\n")
@ExperimentalMarker2(markerClass = ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public final class TestTimeSource extends PlaybackTracker {

    /**
     * The current reading of this time source, in its unit.
     */
    public long reading;

    /**
     * Creates a new instance of the test time source, with the initial time set to zero.
     */
    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
        reset();
    }

    public final void failOverflow(long duration) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + reading + DurationUnits.shortName(getUnit()) + " is advanced by " + DurationUtils.format(duration) + ".");
    }

    public final void advanceBy(long duration) {
        long durationInUnits = DurationUtils.convertDurationUnit(duration, getUnit());
        // Matches only Long.MAX_VALUE and Long.MIN_VALUE, for example MIN_VALUE - 1 wraps to
        // MAX_VALUE. These are the values a saturated conversion returns.
        if ((1 | (durationInUnits - 1)) == Long.MAX_VALUE) {
            // The converted delta is saturated: advance in two halves instead.
            long half = DurationUtils.div(duration, 2);
            // If even half the duration saturates, the reading cannot absorb it.
            if ((1 | (DurationUtils.convertDurationUnit(half, getUnit()) - 1)) == Long.MAX_VALUE) {
                failOverflow(duration);
                return;
            }
            // If the second half fails, the first half is undone, so a failed call leaves reading
            // unchanged.
            long backup = this.reading;
            try {
                advanceBy(half);
                advanceBy(DurationUtils.minus(duration, half));
            } catch (IllegalStateException e) {
                this.reading = backup;
                throw e;
            }
        } else {
            long restored = this.reading + durationInUnits;
            // Overflow happens only when both operands share a sign and the sum's sign differs.
            // For example, MAX_VALUE - 5 plus 10 wraps negative.
            if ((durationInUnits ^ this.reading) >= 0 && (this.reading ^ restored) < 0) {
                failOverflow(duration);
            }
            this.reading = restored;
        }
    }

    @Override
    public long read() {
        return this.reading;
    }
}
