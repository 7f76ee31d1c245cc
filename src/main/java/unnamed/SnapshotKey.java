/*
 * Immutable value pairing an old and a new format, DRM session and track index with position,
 * start, end and duration times. equals and hashCode use the same ten fields, so keys built from
 * equal parts match in hash maps and sets.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class SnapshotKey {
    public final long positionUs;
    public final MediaTimeline format;
    /**
     * Both DRM session fields may be null; Objects.equals treats two nulls as equal.
     */
    @Nullable
    public final FirstPart drmSession;
    public final int trackIndex;
    public final long startUs;
    public final MediaTimeline newFormat;
    @Nullable
    public final FirstPart newDrmSession;
    public final int newTrackIndex;
    public final long endUs;
    public final long durationUs;

    /**
     * The constructor takes each track index before its DRM session, unlike the field order, so
     * positional arguments must follow this signature.
     */
    public SnapshotKey(long positionUs, MediaTimeline format, int trackIndex,
                @Nullable FirstPart drmSession, long startUs, MediaTimeline newFormat,
                int newTrackIndex, @Nullable FirstPart newDrmSession, long endUs, long durationUs) {
        this.positionUs = positionUs;
        this.format = format;
        this.trackIndex = trackIndex;
        this.drmSession = drmSession;
        this.startUs = startUs;
        this.newFormat = newFormat;
        this.newTrackIndex = newTrackIndex;
        this.newDrmSession = newDrmSession;
        this.endUs = endUs;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so an object of any other type is never equal.
        if (obj == null || SnapshotKey.class != obj.getClass()) return false;
        SnapshotKey that = (SnapshotKey) obj;
        return positionUs == that.positionUs && trackIndex == that.trackIndex &&
                startUs == that.startUs && newTrackIndex == that.newTrackIndex &&
                endUs == that.endUs && durationUs == that.durationUs &&
                Objects.equals(format, that.format) &&
                Objects.equals(drmSession, that.drmSession) &&
                Objects.equals(newFormat, that.newFormat) &&
                Objects.equals(newDrmSession, that.newDrmSession);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes every primitive into a new array on each call.
        return Objects.hash(positionUs, format, trackIndex, drmSession,
                startUs, newFormat, newTrackIndex, newDrmSession, endUs, durationUs);
    }
}
