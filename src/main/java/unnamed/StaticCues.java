/*
 * Track source with one fixed cue list: cuesAt returns that list for every time, getTrackCount is
 * 1, indexForTime is -1 and timeForIndex is 0.
 */
package unnamed;

import java.util.List;

public final class StaticCues implements TrackSource {
    public final List<Cue> cues;

    public StaticCues(List<Cue> list) {
        // Keeps the caller's list reference, so later changes to that list show up in cuesAt.
        this.cues = list;
    }

    @Override
    public final int indexForTime(long timeUs) {
        return -1;
    }

    @Override
    public final long timeForIndex(int i) {
        return 0L;
    }

    @Override
    public final int getTrackCount() {
        return 1;
    }

    @Override
    public final List<Cue> cuesAt(long j) {
        return this.cues;
    }
}
