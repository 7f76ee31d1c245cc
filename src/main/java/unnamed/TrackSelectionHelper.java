/*
 * Static helpers around a track selection: one passes playback positions on to it, and the other
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

public final class TrackSelectionHelper {
    /**
     * Only the three positions reach OooOOOO; the list and the chunk iterators are not passed on.
     */
    public static void updateSelection(com.google.android.exoplayer2.trackselection.OooO0o0 trackSelection, long playbackPositionUs, long loadPositionUs, long rebufferThresholdUs, List list, ChunkIterator[] mediaChunkIterators) {
        trackSelection.OooOOOO(playbackPositionUs, loadPositionUs, rebufferThresholdUs);
    }

    @Deprecated
    public static void unsupportedUpdate(com.google.android.exoplayer2.trackselection.OooO0o0 trackSelection, long playbackPositionUs, long loadPositionUs, long bufferedDurationUs) {
        throw new UnsupportedOperationException();
    }
}
