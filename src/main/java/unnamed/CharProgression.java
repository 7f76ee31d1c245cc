/*
 * Models an arithmetic sequence of chars from first toward last in steps of a signed int, iterated
 * through Kotlin's CharProgressionIterator. The constructor rejects a zero or Int.MIN_VALUE step
 * and normalizes last to the final element actually reached, so equality, hashing and toString all
 * work on that normalized value. Every empty progression equals every other and hashes to -1. The
 * companion's fromClosedRange only forwards to the constructor.
 */
package unnamed;

import kotlin.ranges.CharProgressionIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CharProgression implements Iterable<Character>, KMappedMarker {
    public final char getFirst() {
        return this.first;
    }

    public final char getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    /**
     * Example: 'a', 'e', step 3 yields a, d, so last is stored as 'd'; 'e', 'a', step -3 yields e,
     * b, so last becomes 'b'.
     */
    public CharProgression(char first, char last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = first;
            int lastElement = ProgressionUtilKt.getProgressionLastElement(first, last, step);
            this.last = (char) lastElement;
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    @Override
    @NotNull
    public CharIterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // Empty when the step points away from last, e.g. 'c' to 'a' with step 1.
        return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two empty progressions match whatever their bounds, e.g. ('z','a',1) and ('q','b',2);
        // otherwise the normalized fields are compared, so ('a','e',3) equals ('a','d',3).
        return other instanceof CharProgression && (this.isEmpty() && ((CharProgression) other).isEmpty() || this.first == ((CharProgression) other).first && this.last == ((CharProgression) other).last && this.step == ((CharProgression) other).step);
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : (31 * (31 * this.first + this.last) + this.step);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder;
        int stepValue;
        // Renders e.g. "a..d step 3" or "e downTo b step 3", printing the step as a positive
        // magnitude in both branches.
        if (this.step > 0) {
            builder = new StringBuilder();
            builder = builder.append(this.first).append("..").append(this.last).append(" step ");
            stepValue = this.step;
        } else {
            builder = new StringBuilder();
            builder = builder.append(this.first).append(" downTo ").append(this.last).append(" step ");
            stepValue = -this.step;
        }

        return builder.append(stepValue).toString();
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final char last;

    public final char first;

    public final int step;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
            return new CharProgression(rangeStart, rangeEnd, step);
        }
    }
}
