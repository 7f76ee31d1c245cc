/*
 * Contract for checking a position against stream start and end bounds.
 */
package unnamed;

public interface TimeRangeCheck {
    boolean check(
            long position, long streamStartDts, long streamEndDts, boolean seekInsideStream, boolean allowSeekAhead)
            throws PlaybackFailureException;
}
