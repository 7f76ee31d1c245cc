/*
 * Declares the operations of a media period: reading its track groups, selecting tracks into
 * sample streams, seeking, adjusting seek positions, discarding buffered data and reading
 * discontinuities. The timing and scheduling methods are redeclared from TimerControl.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriod extends TimerControl {
    void discardBuffer(long positionUs, boolean toKeyframe);

    void maybeThrowPrepareError() throws IOException;

    long readDiscontinuity();

    void readData(D43 buffer, long timeOut);

    @Override
    long getDeadline();

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    TrackGroupArray2 getTrackGroups();

    long seekToUs(long positionUs);

    @Override
    long getStartTime();

    @Override
    boolean schedule(PlaybackSnapshot snapshot);

    @Override
    boolean isRunning();

    @Override
    void setTimeout(long timeout);

    long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);
}
