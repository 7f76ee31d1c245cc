/*
 * Describes a stream of fixed-size frames laid out from a start offset, and maps times to byte
 * positions for seeking. The constructor derives the frame count and duration once. getSeekPoints
 * converts a time to a frame index, clamps it, and returns one or two neighbouring frame
 * positions.
 */
package unnamed;

import java.math.RoundingMode;

public final class FrameSeekMap implements SeekTable {

    public final StreamFormat format;
    public final int frameRate;
    public final long startOffset;
    public final long frameCount;
    public final long durationUs;

    public FrameSeekMap(StreamFormat streamFormat, int frameRate, long startOffset, long endOffset) {
        this.format = streamFormat;
        this.frameRate = frameRate;
        this.startOffset = startOffset;
        // Integer division drops a trailing partial frame, so 1000 bytes at 4 bytes per frame
        // gives 250 frames.
        this.frameCount = (endOffset - startOffset) / streamFormat.bytesPerFrame;
        this.durationUs = framesToUs(frameCount);
    }

    /**
     * Computes frames times frameRate times 1,000,000 over sampleRate, rounded down; 44100 frames,
     * frameRate 1 and sampleRate 44100 give 1,000,000 µs.
     */
    private final long framesToUs(long frames) {
        StreamFormat streamFormat = format;
        long sampleRate = streamFormat.sampleRate;
        RoundingMode mode = RoundingMode.DOWN;
        return EglStrings.scaleLargeValue(frames * frameRate, 1000000L, sampleRate, mode);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        long rate = this.frameRate;
        StreamFormat streamFormat = this.format;
        // Inverse of framesToUs; the result is clamped to 0..frameCount-1 on the next lines.
        long targetFrame = (streamFormat.sampleRate * timeUs) / (rate * 1000000);
        String emptyText = EglStrings.EMPTY;
        long lastFrame = this.frameCount + -1;
        long max = Math.max(0L, Math.min(targetFrame, lastFrame));
        long bytesPerFrame = streamFormat.bytesPerFrame;
        long framesToUs = framesToUs(max);
        SeekEntry seekPoint = new SeekEntry(framesToUs, this.startOffset + (bytesPerFrame * max));
        // Time 1,000,010 µs at sampleRate 44100, frameRate 1 maps to frame 44100 at 1,000,000 µs,
        // which is earlier, so frame 44101 is returned as the second point.
        if (framesToUs < timeUs && max != lastFrame) {
            long nextFrame = max + 1;
            long framesToUs2 = framesToUs(nextFrame);
            return new SeekResult(seekPoint, new SeekEntry(framesToUs2, this.startOffset + (bytesPerFrame * nextFrame)));
        }
        return new SeekResult(seekPoint, seekPoint);
    }

}
