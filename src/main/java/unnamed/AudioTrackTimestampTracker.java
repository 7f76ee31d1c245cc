/*
 * Judges whether an AudioTrack's timestamps can be used, through a state machine with states 0 to
 * 4 driven by repeated updateTimestamp calls. Each call is throttled by the per-state
 * minimumIntervalUs, polls AudioTimestampTracker, discards timestamps far from the system clock or
 * from the caller's position, then moves the state by comparing the fresh timestamp with a stored
 * baseline. setState is the single place that assigns the state, sets the interval and, for state
 * 0, clears the baseline and the reset time.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackTimestampTracker {
    public final AudioTimestampTracker audioTimestampTrack;
    public final int sampleRate;
    public final AudioTrackTimestampListener listener;
    /**
     * Holds 0 to 4; change it only through setState so the poll interval stays matched to it.
     */
    public int state;
    public long lastUpdateTimeUs;
    public long minimumIntervalUs;
    public long lastPositionUs;
    public long lastTimestampUs;
    /**
     * Monotonic reset time from System.nanoTime in microseconds; systemTimeUs must use the same
     * clock for the 500,000 and 2,000,000 µs timeouts to hold.
     */
    public long lastSystemTimeUs;

    public AudioTrackTimestampTracker(AudioTrack audioTrack, AudioTrackTimestampListener listener) {
        this.audioTimestampTrack = new AudioTimestampTracker(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = listener;
        // Fills the baseline fields and sets the first 10,000 µs interval.
        this.setState(0);
    }

    public final void updateTimestamp(long systemTimeUs, float playbackSpeed, long positionUs, boolean forceUpdate) {
        // Runs only when forced or once the interval has passed; in state 2 the interval is
        // 10,000,000 µs, so an unforced call 1 s after the last update does nothing.
        if (forceUpdate || systemTimeUs - this.lastUpdateTimeUs >= this.minimumIntervalUs) {
            this.lastUpdateTimeUs = systemTimeUs;
            AudioTimestampTracker timestampTracker = this.audioTimestampTrack;
            boolean hasTimestamp = timestampTracker.updateTimestamp();
            if (hasTimestamp) {
                long timestampTimeUs = timestampTracker.getPresentationTimeUs();
                long expectedPositionUs = this.getCurrentPlayheadPosition(systemTimeUs, playbackSpeed);
                // Timestamps more than five seconds off the system clock or the expected position are discarded.
                if (Math.abs(timestampTimeUs - systemTimeUs) > 5000000L) {
                    // The listener must be an AudioOutputImpl on this path or the cast throws; its
                    // playback position is only logged.
                    AudioTrackTimestampListener timestampListener = this.listener;
                    long framePosition = timestampTracker.getEstimatedPosition();
                    long playbackPositionUs = ((AudioOutputImpl) timestampListener).audioOutput.getPlaybackPositionUs();
                    int framePositionLength = String.valueOf(framePosition).length();
                    int timestampTimeLength = String.valueOf(timestampTimeUs).length();
                    int systemTimeLength = String.valueOf(systemTimeUs).length();
                    int positionLength = String.valueOf(positionUs).length();
                    int playbackPositionLength = String.valueOf(playbackPositionUs).length();
                    // Capacity is the digit counts of the five values plus the literal text; it
                    // only sizes the buffer.
                    Log2.w("AudioTrackAudioOutput",
                            new StringBuilder(framePositionLength + 52 + timestampTimeLength + 2 + systemTimeLength + 2 + positionLength + 2 + playbackPositionLength)
                            .append("Spurious audio timestamp (system clock mismatch): ").append(framePosition).append(", ")
                            .append(timestampTimeUs).append(", ").append(systemTimeUs).append(", ").append(positionUs).append(", ").append(playbackPositionUs)
                            .toString());
                    // State 4 polls every 500,000 µs and the switch below leaves it alone, so it
                    // lasts until a timestamp passes both checks.
                    this.setState(4);
                } else if (Math.abs(expectedPositionUs - positionUs) > 5000000L) {
                    AudioTrackTimestampListener timestampListener = this.listener;
                    long framePosition = timestampTracker.getEstimatedPosition();
                    long playbackPositionUs = ((AudioOutputImpl) timestampListener).audioOutput.getPlaybackPositionUs();
                    int framePositionLength = String.valueOf(framePosition).length();
                    int timestampTimeLength = String.valueOf(timestampTimeUs).length();
                    int systemTimeLength = String.valueOf(systemTimeUs).length();
                    int positionLength = String.valueOf(positionUs).length();
                    int playbackPositionLength = String.valueOf(playbackPositionUs).length();
                    Log2.w("AudioTrackAudioOutput",
                            new StringBuilder(framePositionLength + 54 + timestampTimeLength + 2 + systemTimeLength + 2 + positionLength + 2 + playbackPositionLength)
                            .append("Spurious audio timestamp (frame position mismatch): ").append(framePosition).append(", ")
                            .append(timestampTimeUs).append(", ").append(systemTimeUs).append(", ").append(positionUs).append(", ").append(playbackPositionUs)
                            .toString());
                    this.setState(4);
                } else if (this.state == 4) {
                    this.setState(0);
                }
            }

            int currentState = this.state;
            if (currentState != 0) {
                if (currentState == 1) {
                    if (hasTimestamp) {
                        long framePosition = timestampTracker.getEstimatedPosition();
                        long previousPosition = this.lastPositionUs;
                        // Reach state 2 only if the frame position moved forward and extrapolating
                        // the old baseline to now lands within 1,000 µs of extrapolating the new
                        // timestamp; a 1,500 µs gap fails.
                        if (framePosition > previousPosition) {
                            long scaledTimeUs = this.scaleToSystemTime(previousPosition, this.lastTimestampUs, systemTimeUs, playbackSpeed);
                            if (Math.abs(this.getCurrentPlayheadPosition(systemTimeUs, playbackSpeed) - scaledTimeUs) < 1000L) {
                                this.setState(2);
                                return;
                            }
                        }

                        // Give up with state 3 once 2,000,000 µs have passed since the reset
                        // without agreement; otherwise the fresh timestamp becomes the new
                        // baseline.
                        if (systemTimeUs - this.lastSystemTimeUs > 2000000L) {
                            this.setState(3);
                            return;
                        }
                        this.lastPositionUs = timestampTracker.getEstimatedPosition();
                        this.lastTimestampUs = timestampTracker.getPresentationTimeUs();
                        return;
                    }
                    // Losing the timestamp while in state 1 restarts at state 0.
                    this.setState(0);
                    return;
                }
                // State 3 restarts at state 0 once a timestamp appears; state 2 restarts when the
                // timestamp is lost.
                if (currentState != 2) {
                    if (currentState == 3 && hasTimestamp) {
                        this.setState(0);
                        return;
                    }
                } else if (!hasTimestamp) {
                    this.setState(0);
                    return;
                }
            } else if (hasTimestamp) {
                // Only a timestamp taken at or after the reset becomes the baseline; older ones
                // leave state 0 in place. The baseline is stored before setState(1), so state 1
                // never reads the reset sentinels.
                if (timestampTracker.getPresentationTimeUs() >= this.lastSystemTimeUs) {
                    this.lastPositionUs = timestampTracker.getEstimatedPosition();
                    this.lastTimestampUs = timestampTracker.getPresentationTimeUs();
                    this.setState(1);
                    return;
                }
            } else if (systemTimeUs - this.lastSystemTimeUs > 500000L) {
                this.setState(3);
            }
        }
    }

    public final boolean isInPausedState() {
        return this.state == 2;
    }

    public final long getPlayheadPosition(long systemTimeUs, float playbackSpeed) {
        return this.getCurrentPlayheadPosition(systemTimeUs, playbackSpeed);
    }

    public final boolean isInitializingOrWarming() {
        int currentState = this.state;
        return currentState == 0 || currentState == 1;
    }

    public final void reset() {
        this.setState(0);
    }

    /**
     * Intervals: states 0 and 1 poll every 10,000 µs, states 2 and 3 every 10,000,000 µs, and 4 or
     * any other value every 500,000 µs.
     */
    public final void setState(int newState) {
        this.state = newState;
        long intervalUs;
        if (newState != 0) {
            if (newState == 1) {
                intervalUs = 10000L;
            } else if (newState != 2 && newState != 3) {
                intervalUs = 500000L;
            } else {
                intervalUs = 10000000L;
            }
        } else {
            this.lastUpdateTimeUs = 0L;
            this.lastPositionUs = -1L;
            this.lastTimestampUs = -9223372036854775807L;
            this.lastSystemTimeUs = System.nanoTime() / 1000L;
            intervalUs = 10000L;
        }

        this.minimumIntervalUs = intervalUs;
    }

    /**
     * Extrapolates the playhead from the tracker's latest timestamp: its frame position converted
     * at sampleRate, plus the time elapsed since its presentation time, scaled by playbackSpeed.
     */
    public final long getCurrentPlayheadPosition(long systemTimeUs, float playbackSpeed) {
        AudioTimestampTracker timestampTracker = this.audioTimestampTrack;
        return this.scaleToSystemTime(timestampTracker.getEstimatedPosition(), timestampTracker.getPresentationTimeUs(), systemTimeUs, playbackSpeed);
    }

    public final long scaleToSystemTime(long framePosition, long timestampTimeUs, long systemTimeUs, float playbackSpeed) {
        return Logging.framesToDurationUs(framePosition, this.sampleRate) + Logging.scaleDurationUs(systemTimeUs - timestampTimeUs, playbackSpeed);
    }
}
