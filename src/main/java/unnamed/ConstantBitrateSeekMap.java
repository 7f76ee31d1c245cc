package unnamed;

/**
 * A {@link SeekMap} implementation that approximates seek positions for constant bitrate media.
 */
public class ConstantBitrateSeekMap implements SeekMap {

  /** The first byte of audio data. */
  public final long dataStart;

  /** The size of the input in bytes, or -1 if unknown. */
  public final long inputLength;

  /**
   * The average bitrate in bits per second.
   */
  public final int bitrate;

  /** The size of block of one frame in bytes. */
  public final int bytesPerFrame;

  /** The size of the data in the input in bytes, or -1 if unknown. */
  public final long dataSize;

  /** Duration in microseconds, or -9223372036854775807 if unknown. */
  public final long durationUs;

  /**
   * @param inputLength The length of the stream in bytes, or -1 if unknown.
   * @param dataStart The first byte of audio data.
   * @param bitrate The average bitrate in bits per second.
   * @param frameSize The size of a frame in bytes, or -1 to use one byte.
   */
  public ConstantBitrateSeekMap(
      long inputLength, long dataStart, int bitrate, int frameSize, boolean isPcm) {
    this.inputLength = inputLength;
    this.dataStart = dataStart;
    this.bitrate = bitrate;
    this.bytesPerFrame = frameSize == -1 ? 1 : frameSize;

    if (inputLength == -1L) {
      dataSize = -1L;
      durationUs = -9223372036854775807L;
    } else {
      dataSize = inputLength - dataStart;
      durationUs = computeDurationUs(inputLength, dataStart, bitrate);
    }
  }

  /**
   * Returns the duration in microseconds for a stream of a given length, starting at a given
   * position, with a specified bit rate.
   *
   * @param inputLength The length of the stream in bytes.
   * @param dataStart The start position of the stream's data.
   * @param bitrate The bit rate in bits per second.
   * @return The duration in microseconds.
   */
  public static long computeDurationUs(long inputLength, long dataStart, int bitrate) {
    return Math.max(0L, inputLength - dataStart) * 8000000L / bitrate;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return dataSize != -1L;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    if (dataSize == -1L) {
      long position = dataStart;
      SeekPoint seekPoint = new SeekPoint(0, position);
      return new SeekPointPair(seekPoint, seekPoint);
    } else {
      long targetPosition = (bitrate * timeUs) / 8000000L;
      targetPosition = (targetPosition / bytesPerFrame) * bytesPerFrame;
      targetPosition = dataSize != -1L ? (Math.min(targetPosition, dataSize - bytesPerFrame)) : targetPosition;
      targetPosition = Math.max(targetPosition, 0L);
      long seekPosition = dataStart + targetPosition;
      long targetTimeUs = getTimeUsAtPosition(seekPosition);
      SeekPoint initialPoint = new SeekPoint(targetTimeUs, seekPosition);

      if (dataSize != -1L && targetTimeUs < timeUs) {
        long nextFramePosition = seekPosition + bytesPerFrame;
          if (nextFramePosition < inputLength) {
              long nextFramePos = nextFramePosition;
              long nextFrameTimeUs = getTimeUsAtPosition(nextFramePos);
              SeekPoint postSkipPoint = new SeekPoint(nextFrameTimeUs, nextFramePos);
              return new SeekPointPair(initialPoint, postSkipPoint);
          }

      }

      return new SeekPointPair(initialPoint, initialPoint);
    }
  }

  /**
   * Returns the time (in microseconds) of the specified byte position.
   *
   * @param position The position in bytes.
   * @return The corresponding time (microseconds).
   */
  public final long getTimeUsAtPosition(long position) {
    return computeDurationUs(position, dataStart, bitrate);
  }
}
