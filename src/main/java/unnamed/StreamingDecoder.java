package unnamed;

public final class StreamingDecoder extends RetryConfig {

  /**
   * Starts unlimited; resetLimit sets it to 0.
   */
  public int sizeLimit = Integer.MAX_VALUE;

  public int bufferPosition;

  public int totalBytesRead = 0;

  public StreamingDecoder(final byte[] buf, final int off, final int len, final boolean v, Placeholder10 placeholder4) {
    super(null);
  }

  /**
   * Clears the size limit and folds the read total into the buffer position; returns the previous
   * limit.
   */
  public final int resetLimit(int n) throws InvalidProtocolException {
    int oldLimit = sizeLimit;
    sizeLimit = 0;
    int total = totalBytesRead + bufferPosition;
    totalBytesRead = total;
    // For example, read 10 and position 5 give position 15 and read 0. A sum of 0 or less stays in
    // totalBytesRead, and the position becomes 0.
    if (total > 0) {
      bufferPosition = total;
      totalBytesRead = 0;
      return oldLimit;
    }
    bufferPosition = 0;
    return oldLimit;
  }
}
