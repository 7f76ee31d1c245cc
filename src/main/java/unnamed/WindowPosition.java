/*
 * Bundles a timeline, a window index and a position into one value whose final fields are set only
 * by the constructor.
 */
package unnamed;

public final class WindowPosition {
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final long positionMs;

    public WindowPosition(MediaTimeline MediaTimeline, int i, long j) {
        this.timeline = MediaTimeline;
        this.windowIndex = i;
        this.positionMs = j;
    }
}
