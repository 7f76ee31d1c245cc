/*
 * A ChunkSource that also takes a Manifest through setListener. The nested Factory creates
 * instances from a ByteSink, a Manifest, an index, a parameters object, SampleHolder[] and an
 * optional PlaybackCallback.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * A track selection.
 */
public interface TrackSelection2 extends ChunkSource {

    /**
     * Factory for creating {@link TrackSelection2}s.
     */
    interface Factory {

        /**
         * The last argument may be null.
         */
        TrackSelection2 createTrackSelection(
                ByteSink deviceCapabilities,
                Manifest trackGroups,
                int index,
                com.google.android.exoplayer2.trackselection.OooO0o0 trackSelectionParameters,
                SampleHolder[] runtimeMetadata,
                @Nullable PlaybackCallback trackTypes);
    }

    void setListener(Manifest listener);
}
