/*
 * Wraps a timeline so that every window it reports carries a fixed tag and no media item; other
 * calls go to the wrapped timeline through the base class.
 */
package unnamed;

public final class TimelineWithTag extends ForwardingTimeline3 {
    public final MediaDescriptor timelineTag;

    public TimelineWithTag(MediaTimeline timeline, MediaDescriptor timelineTag) {
        super(timeline);
        this.timelineTag = timelineTag;
    }

    public static TimelineWithTag wrap(MediaTimeline timeline, MediaDescriptor timelineTag) {
        // Wrapping a TimelineWithTag reuses its inner timeline, so a new tag replaces the old one
        // instead of nesting wrappers.
        return timeline instanceof TimelineWithTag
                ? new TimelineWithTag(((TimelineWithTag) timeline).timeline, timelineTag)
                : new TimelineWithTag(timeline, timelineTag);
    }

    @Override
    public final Window getWindow(
            int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Set after the wrapped timeline has filled the window, so it overrides any tag that
        // timeline wrote.
        window.tag = timelineTag;
        // Read only for its dereference of the tag; the value is not used.
        MediaDescriptorDetails details = timelineTag.details;
        // Cleared even when the wrapped timeline supplied a media item.
        window.mediaItem = null;
        return window;
    }
}
