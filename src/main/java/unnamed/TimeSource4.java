/*
 * Time-source API in which markNow captures the current instant as a mark. Monotonic reads
 * nanoseconds from MonotonicClock and wraps each reading in a ValueTimeMark. The mark's arithmetic
 * and elapsed-time queries delegate to MonotonicClock and DurationUtils using that raw reading.
 * Subtracting a mark of any other type throws.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ExperimentalMarker2(markerClass = ExperimentalTimeApi.class)
@SinceKotlin(
        version = "1.9"
)
public interface TimeSource4 {
    /**
     * Shared empty companion object, exposed as a constant on the interface.
     */
    @NotNull
    Companion Companion = TimeSource4.Companion.INSTANCE;

    @NotNull
    Deadline markNow();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    @ExperimentalMarker2(markerClass = ExperimentalTimeApi.class)
    @SinceKotlin(
            version = "1.9"
    )
    public interface WithComparableMarks extends TimeSource4 {
        /**
         * Narrows the return type so that marks from these sources can be compared and subtracted.
         */
        @NotNull
        ComparableTimeMark markNow();
    }

    /**
     * Stateless singleton; because all its marks come from one clock, they can be subtracted from
     * one another.
     */
    public static final class Monotonic implements WithComparableMarks {
        @NotNull
        public static final Monotonic INSTANCE;

        @Override
        @NotNull
        public String toString() {
            return MonotonicClock.INSTANCE.toString();
        }

        public long read() {
           return MonotonicClock.INSTANCE.readNanos();
        }

        @Override
        public ComparableTimeMark markNow() {
            // Each call reads the clock once and wraps the reading in a new mark.
            return ValueTimeMark.of(this.read());
        }

        static {
            Monotonic instance = new Monotonic();
            INSTANCE = instance;
        }

        @ExperimentalMarker3
        @ExperimentalMarker2(markerClass = ExperimentalTimeApi.class)
        @SinceKotlin(version = "1.9")
        public static final class ValueTimeMark implements ComparableTimeMark {
            /**
             * Raw nanosecond reading; every operation on the mark works from this single value.
             */
            public final long reading;

            @Override
            public String toString() {
                return describe(this.reading);
            }

            public static String describe(long l) {
                return "ValueTimeMark(reading=" + l + ')';
            }

            /**
             * Returns the given reading unchanged.
             */
            public static long getReading(long reading) {
                return reading;
            }

            @Override
            public boolean hasPassedNow() {
            // A mark counts as passed when the elapsed time is zero or more, so a mark taken just
            // now is already passed. hasNotPassedNow is its exact negation.
            return DurationUtils.compareTo(elapsedSinceReading(this.getReadingValue()), DurationUtils.Companion.getZero()) >= 0;
         }

            @Override
            public boolean hasNotPassedNow() {
                return DurationUtils.compareTo(elapsedSinceReading(this.getReadingValue()), DurationUtils.Companion.getZero()) < 0;
            }

            @Override
            public long elapsedNow() {
                return elapsedSinceReading(this.getReadingValue());
            }

            @Override
            public ComparableTimeMark plus(long duration) {
                // Arithmetic returns a new mark and leaves this one unchanged.
                return of(plusRaw(duration));
            }

            public long plusRaw(long duration) {
                return addDuration(this.reading, duration);
            }

            @Override
            public ComparableTimeMark minus(long duration) {
                return of(minusRaw(duration));
            }

            public long minusRaw(long duration) {
                // Subtraction adds the negated duration, so both directions go through plusNanos.
                return subtractDuration(this.reading, duration);
            }

            @Override
            public long minusMark(@NotNull ComparableTimeMark other) {
            Intrinsics.checkNotNullParameter(other, "other");
            return minusMarkStatic(this.getReadingValue(), other);
        }

            @Override
            public int compareTo(@NotNull ComparableTimeMark o) {
                return ComparableTimeMark.DefaultImpls.compareTo(this, o);
            }

            public final long getReadingValue() {
                return reading;
            }

            @Override
            public int hashCode() {
                return hashCodeOf(this.reading);
            }

            public static int hashCodeOf(long reading) {
                return Long.hashCode(reading);
            }

            public ValueTimeMark(long l) {
                this.reading = l;
            }

            public static final ValueTimeMark of(long l) {
                return new ValueTimeMark(l);
            }

            public static long addDuration(long reading, long duration) {
                return MonotonicClock.INSTANCE.plusNanos(reading, duration);
            }

            public static long subtractDuration(long reading, long duration) {
                return MonotonicClock.INSTANCE.plusNanos(reading, DurationUtils.negate(duration));
            }

            /**
             * Returns MonotonicClock.differenceNanos of the two readings; compare and
             * minusMarkStatic build on it.
             */
            public static final long addMarks(long reading, long other) {
                return MonotonicClock.INSTANCE.differenceNanos(reading, other);
            }

            /**
             * Reduces the difference to a comparison against a zero duration, giving a negative,
             * zero or positive result.
             */
            public static final int compare(long reading, long other) {
                return DurationUtils.compareTo(addMarks(reading, other), DurationUtils.Companion.getZero());
            }

            public static long elapsedSinceReading(long reading) {
                return MonotonicClock.INSTANCE.elapsedSince(reading);
            }

            /**
             * Only ValueTimeMarks share this clock's readings. Any other mark type raises
             * IllegalArgumentException naming both marks.
             */
            public static long minusMarkStatic(long reading, @NotNull ComparableTimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                if (other instanceof ValueTimeMark) {
                    return addMarks(reading, ((ValueTimeMark) other).getReadingValue());
                }
                throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + describe(reading) + " and " + other);
            }

            /**
             * Wraps the raw reading in a mark so that the interface's default compareTo can be
             * reused.
             */
            public static int compareToMark(long reading, @NotNull ComparableTimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                return of(reading).compareTo(other);
            }

            @Override
            public boolean equals(Object other) {
                return equalsImpl(this.reading, other);
            }

            /**
             * Equality depends on the raw reading alone, and isSameReading applies the same test
             * to two raw values. hashCode hashes the same field, so equal marks hash alike.
             */
            public static boolean equalsImpl(long reading, Object other) {
                if (!(other instanceof ValueTimeMark)) {
                    return false;
                }
                return reading == ((ValueTimeMark) other).getReadingValue();
            }

            /**
             * True exactly when the elapsed duration since the reading is not infinite;
             * isInfiniteSince is its negation.
             */
            public static boolean isFiniteSince(long reading) {
                return !DurationUtils.isInfinite(elapsedSinceReading(reading));
            }

            public static boolean isInfiniteSince(long reading) {
                return DurationUtils.isInfinite(elapsedSinceReading(reading));
            }

            public static final boolean isSameReading(long reading, long otherReading) {
                return reading == otherReading;
            }
        }
    }
}
