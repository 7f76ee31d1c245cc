/*
 * An immutable snapshot of a timestamp, a speed ratio and a duration copied from a
 * RequestBuilder4. Equality is based on those three values, and toBuilder leads back to a builder.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class PlaybackSnapshot {
    public final long timestamp;
    public final float ratio;
    public final long duration;

    /**
     * The values are read once here, so later changes to the builder do not reach the snapshot.
     */
    public PlaybackSnapshot(RequestBuilder4 builder, byte[] marker) {
        timestamp = builder.getTimestampUs();
        ratio = builder.getTargetSpeed();
        duration = builder.getDurationUs();
    }

    public final RequestBuilder4 toBuilder() {
        return new RequestBuilder4(this, null);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot that = (PlaybackSnapshot)other;
        // Ratios are compared with float ==, so they must match exactly, and a NaN ratio makes two
        // distinct snapshots unequal.
        return timestamp == that.timestamp && ratio == that.ratio && duration == that.duration;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timestamp, ratio, duration);
    }
}
