/*
 * Immutable value locating one track by renderer, group and track index, together with that
 * group's TrackGroupInfo; all fields are final, and trackGroup is marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TrackInfo {
    public final int rendererIndex;
    public final int groupIndex;
    public final int trackIndex;
    @NonNull
    public final TrackSelectionData.TrackGroupInfo trackGroup;

    public TrackInfo(final int rendererIndex, final int groupIndex, final int trackIndex, @NonNull final TrackSelectionData.TrackGroupInfo trackGroup) {
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.trackGroup = trackGroup;
    }
}
