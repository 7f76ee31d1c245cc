/*
 * Timeline wrapper whose getPeriod looks up each period's window. For a placeholder window it
 * resets the period with an empty ad state and a true final flag; otherwise it sets isPlaying.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingTimeline extends ForwardingTimeline3 {
    public final Window window = new Window();

    public ForwardingTimeline(TimelineSource source, MediaTimeline timeline) {
        super(timeline);
        Objects.requireNonNull(source);
    }

    @Override // unnamed.ForwardingTimeline3, unnamed.MediaTimeline
    public final PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds) {
        MediaTimeline timeline = this.timeline;
        PlaybackState2 timeline2 = timeline.getPeriod(periodIndex, period, setIds);
        // The window field is reused as scratch space on every call, which avoids allocating a
        // Window per lookup.
        if (timeline.getWindow(timeline2.currentIndex, this.window, 0L).isPlaceholder()) {
            timeline2.updateState(period.uid, period.extraId, period.currentIndex, period.positionUs, 0L, AdState.EMPTY, true);
        } else {
            timeline2.isPlaying = true;
        }
        return timeline2;
    }
}
