/*
 * Mutable start and end times in microseconds that begin at the unset marker and return to it
 * after reset; each time has two getters that read the same field.
 */
package unnamed;

public final class TimeRange {
    // Long.MIN_VALUE + 1 marks an unset time.
    public long startUs = -9223372036854775807L;
    public long endUs = -9223372036854775807L;

    public final long getStartUs() {
        return this.startUs;
    }

    public final long getEndUs() {
        return this.endUs;
    }

    public final void reset() {
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
    }

    public final long getStartTimeUs() {
        return this.startUs;
    }

    public final long getEndTimeUs() {
        return this.endUs;
    }

    public final void setStartUs(long startUs) {
        this.startUs = startUs;
    }

    public final void setEndUs(long endUs) {
        this.endUs = endUs;
    }
}
