/*
 * A value object for a time span in milliseconds with a speed divisor. Equality, hashing and the
 * text form all use all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Locale;
import java.util.Objects;

public final class Segment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    
    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // Start must be strictly before end. For example, (100, 100, 2) is rejected, because an
        // empty span is not allowed.
        Assertions.checkArgument(startTimeMs < endTimeMs);

        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so only another Segment can be equal.
        if (other == null || Segment.class != other.getClass()) {
            return false;
        }

        Segment that = (Segment) other;
        return this.startTimeMs == that.startTimeMs
                && this.endTimeMs == that.endTimeMs
                && this.speedDivisor == that.speedDivisor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        // Locale.US fixes how the numbers are rendered, whatever the default locale.
        return String.format(
                Locale.US,
                "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
                startTimeMs,
                endTimeMs,
                speedDivisor);
    }
}
