/*
 * Wraps another timeline and reports fixed placeholder uids in place of one chosen window uid and
 * one chosen period uid. Window, period and uid lookups first ask the wrapped timeline, then swap
 * a matching uid for its placeholder. getIndexOfPeriod does the reverse and maps the period
 * placeholder back to the real uid before the lookup, so the two directions stay consistent.
 * withTimeline keeps the same replaced uids while swapping the underlying timeline.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class PlaceholderTimeline extends ForwardingTimeline3 {
    public static final Object PLACEHOLDER_UID = new Object();
    @Nullable
    public final Object periodUid;
    @Nullable
    public final Object windowUid;

    /**
     * The uids chosen for replacement are the placeholders themselves, so any match is reported
     * unchanged.
     */
    public static PlaceholderTimeline createPlaceholder(Event3 emptyTrackGroup) {
        return new PlaceholderTimeline(new SingleWindowTimeline(emptyTrackGroup), TimelineWindow.PLACEHOLDER_WINDOW_UID, PLACEHOLDER_UID);
    }

    public static PlaceholderTimeline withTimeline(MediaTimeline timeline, @Nullable Object windowUid, @Nullable Object periodUid) {
        return new PlaceholderTimeline(timeline, windowUid, periodUid);
    }

    public PlaceholderTimeline(MediaTimeline timeline, @Nullable Object windowUid, @Nullable Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Objects.equals(window.uid, this.windowUid)) {
            window.uid = TimelineWindow.PLACEHOLDER_WINDOW_UID;
        }
        return window;
    }

    @Override
    public final PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // The swap only happens when ids were requested; with setIds false, extraId is left
        // exactly as the wrapped timeline set it.
        if (Objects.equals(period.extraId, this.periodUid) && setIds) {
            period.extraId = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.timeline.getUidOfPeriod(periodIndex);
        return Objects.equals(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // For example, with periodUid P, getIndexOfPeriod(PLACEHOLDER_UID) looks up P; if
        // periodUid is null, the placeholder itself is looked up.
        if (PLACEHOLDER_UID.equals(uid)) {
            Object placeholderPeriodUid = this.periodUid;
            if (placeholderPeriodUid != null) {
                uid = placeholderPeriodUid;
            }
        }
        return this.timeline.getIndexOfPeriod(uid);
    }

    public final PlaceholderTimeline withTimeline(MediaTimeline timeline) {
        return new PlaceholderTimeline(timeline, this.windowUid, this.periodUid);
    }

    public final Object getPeriodUid() {
        return this.periodUid;
    }
}
