package unnamed;

import java.io.IOException;

/**
 * Wraps a {@link SampleStream} and offsets the timestamps of the buffers it reads.
 */
public final class OffsetSampleStream implements SampleStream {

  public final long offsetUs;
  public final SampleStream delegate;

  /**
   * @param delegate The wrapped stream.
   * @param offsetUs The offset to apply to all timestamps read from the stream.
   */
  public OffsetSampleStream(SampleStream delegate, long offsetUs) {
    this.offsetUs = offsetUs;
    this.delegate = delegate;
  }

  /**
   * @see SampleStream#isReady()
   */
  @Override
  public final boolean isReady() {
    return delegate.isReady();
  }

  /**
   * @see SampleStream#maybeThrowError()
   */
  @Override
  public final void maybeThrowError() throws IOException {
    delegate.maybeThrowError();
  }

  /**
   * Reads from the wrapped stream, adding {@link #offsetUs} to the timestamp of the buffer read.
   *
   * @see SampleStream#read(ResponseHolder, DecoderBuffer, int)
   */
  @Override
  public final int read(
      ResponseHolder formatHolder, DecoderBuffer buffer, int readFlags) {
    int result = delegate.read(formatHolder, buffer, readFlags);
    // -4 marks a buffer read
    if (result == -4) {
      // Only buffer reads are shifted. With offsetUs 1000, a read time of 500 becomes 1500. Other
      // results leave buffer.timeUs untouched.
      buffer.timeUs += offsetUs;
      return -4;
    }
    return result;
  }

  /**
   * Skips in the wrapped stream up to {@code positionUs - offsetUs}.
   *
   * @return The wrapped stream's result.
   */
  @Override
  public final int skipData(long positionUs) {
    // This undoes the read shift: with offset 1000, position 1500 skips to 500 in the wrapped
    // stream.
    return delegate.skipData(positionUs - offsetUs);
  }

  /** Returns the wrapped {@link SampleStream}. */
  public final SampleStream getDelegate() {
    return delegate;
  }
}
