/*
 * Holds a fixed set of tracks from one TrackGroup, sorted by descending OooooO0 value of their
 * formats. Parallel arrays keep, for each sorted position, the format, its index in the group and
 * the elapsedRealtime time until which the track is excluded. blacklist and isBlacklisted share
 * that exclusion array. getSelectedFormat and getSelectedIndexInTrackGroup map getSelectedIndex
 * through the arrays. The update calls are passed to TrackSelectionHelper.
 */
package unnamed;

import android.os.SystemClock;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Base class for track selection implementations.
 */
public abstract class BaseTrackSelection implements com.google.android.exoplayer2.trackselection.OooO0o0 {

    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, in sorted order; the initial 0 never
     * counts as excluded because isBlacklisted needs a value greater than now.
     */
    public final long[] blacklistUntil;
    public final TrackGroup trackGroup;
    public final int[] groupIndices;
    public final int trackCount;
    public final Format[] formats;
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
     */
    public int cachedHashCode;

    /**
     * Orders formats in descending order.
     */
    public static final class DescendingFormatComparator implements Comparator<Format> {

        public DescendingFormatComparator() {
            super();
        }

        @Override
        public int compare(final Format f1, final Format f2) {
            // Subtracting f1 from f2 puts larger values first; for example 300 and 100 give 100 -
            // 300, a negative result, so 300 sorts ahead.
            return f2.OooooO0 - f1.OooooO0;
        }
    }

    /**
     * @param group The {@link TrackGroup}. Must not be null.
     * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
     *     null or empty. May be in any order.
     */
    public BaseTrackSelection(final TrackGroup group, final int... tracks) {
        super();

        // An empty track list is rejected before any array is built.
        Assertions.checkArgument(tracks.length > 0);
        trackGroup = Assertions.checkNotNull(group);
        trackCount = tracks.length;

        // Set the formats, sorted in descending order.
        formats = new Format[trackCount];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = group.getFormat(tracks[i]);
        }
        // Sorting must come before the index lookup so that groupIndices[i] describes formats[i].
        Arrays.sort(formats, new DescendingFormatComparator());
        // Set the format indices in the same order.
        groupIndices = new int[trackCount];
        for (int i = 0; i < trackCount; i++) {
            groupIndices[i] = group.indexOf(formats[i]);
        }
        blacklistUntil = new long[trackCount];
    }

    @Override
    public void OooO0o() {
        // Do nothing.
    }

    @Override
    public void OooO0oo() {
        // Do nothing.
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final int length() {
        return groupIndices.length;
    }

    @Override
    public final Format getFormat(final int index) {
        return formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(final int index) {
        return groupIndices[index];
    }

    @Override
    public final int indexOf(final Format outputFormat) {
        for (int i = 0; i < trackCount; i++) {
            // Matches by reference, not by equals, so only the instances held in formats are
            // found.
            if (formats[i] == outputFormat) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int indexOf(final int indexInTrackGroup) {
        for (int i = 0; i < trackCount; i++) {
            if (groupIndices[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Refuses when the target is not yet excluded and every other track already is, so at least
     * one track stays usable. With three tracks where 1 and 2 are excluded, blacklist(0, d) skips
     * i = 0, finds 1 and 2 excluded and returns false. If the target is already excluded, its time
     * can still be extended.
     */
    @Override
    public final boolean blacklist(final int index, final long blacklistDurationMs) {
        final long nowMs = SystemClock.elapsedRealtime();
        boolean canBlacklist = isBlacklisted(index, nowMs);
        for (int i = 0; i < trackCount && !canBlacklist; i++) {
            canBlacklist = i != index && !isBlacklisted(i, nowMs);
        }
        if (!canBlacklist) {
            return false;
        }
        // max keeps a longer existing exclusion: until 5000 at now 1000 with duration 2000 stays
        // 5000 rather than 3000.
        blacklistUntil[index] =
                Math.max(
                        blacklistUntil[index], nowMs + blacklistDurationMs);
        return true;
    }

    /** Returns whether the track at index {@code index} is blacklisted. */
    public final boolean isBlacklisted(final int index, final long nowMs) {
        return blacklistUntil[index] > nowMs;
    }

    // Object overrides.

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            // Uses the group's identity, matching the reference comparison in equals.
            final int result = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(groupIndices);
            cachedHashCode = result;
        }
        return cachedHashCode;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so two different subclasses are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final BaseTrackSelection other = (BaseTrackSelection) obj;
        return trackGroup == other.trackGroup && Arrays.equals(groupIndices, other.groupIndices);
    }

    @Override
    public void onPlaybackSpeed(final float playbackSpeed) {
        // Do nothing.
    }

    @Override
    public void updateSelectedTrack(final long bufferedDurationUs, final long playoutDurationUs, final long throughputBitsPerSecond) {
        TrackSelectionHelper.updateSelectedTrack(this, bufferedDurationUs, playoutDurationUs, throughputBitsPerSecond);
    }

    @Override
    public void updateSelectedTrack(final long bufferedDurationUs, final long playoutDurationUs, final long throughputBitsPerSecond, final List queue, final MediaChunkIterator[] mediaChunkIterators) {
        TrackSelectionHelper.updateSelection(this, bufferedDurationUs, playoutDurationUs, throughputBitsPerSecond, queue, mediaChunkIterators);
    }

    @Override
    public int evaluateQueueSize(final long playbackDurationUs, final List<? extends MediaChunk> queue) {
        // Returns the whole queue size, so no queued chunk is dropped.
        return queue.size();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return groupIndices[getSelectedIndex()];
    }

    @Override
    public final Format getSelectedFormat() {
        return formats[getSelectedIndex()];
    }
}
