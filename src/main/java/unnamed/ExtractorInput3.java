package unnamed;

import java.io.IOException;

/** A stream of input data with a read position and a separate peek position. */
public interface ExtractorInput3  extends ByteReader {

  /**
   * Moves the peek position back so later peeks start from the read position again; peeking alone
   * never moves the read position.
   */
  void resetPeekPosition();

  /**
   * Returns the current offset in bytes.
   */
  long getPosition();

  /**
   * Offset of the next byte a peek would return; it is tracked apart from getPosition.
   */
  long getPeekPosition();

  /**
   * Returns the total stream length in bytes.
   */
  long getLength();

  /**
   * Skips {@code length} bytes.
   *
   * @param length The number of bytes to skip before returning.
   * @throws IOException If an error occurs skipping the data.
   */
  void skipFully(int length) throws IOException;

  /**
   * Skips up to {@code length} bytes.
   *
   * @param length The maximum number of bytes to skip.
   * @return The number of bytes skipped.
   * @throws IOException If an error occurs skipping the input.
   */
  int skip(int length) throws IOException;

  /**
   * Redeclared from ByteReader. Unlike readFully, it returns an int, so callers must use that
   * value for how many bytes arrived rather than assume length.
   */
  @Override
  int read(byte[] target, int offset, int length) throws IOException;

  /**
   * Peeks {@code length} bytes into {@code target} at index {@code offset}.
   */
  void peekFully(byte[] target, int offset, int length) throws IOException;

  /**
   * Reads {@code length} bytes from the stream to {@code target} at index {@code offset}.
   *
   * @param target An array into which the data should be written.
   * @param offset The start offset into {@code target}.
   * @param length The number of bytes to read.
   * @param allowEndOfInput Whether reaching the end of the input may be reported through the
   *     return value.
   * @return True if the read was successful.
   * @throws IOException If an error occurs reading from the input.
   */
  boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  /**
   * Advances the peek position by {@code length} bytes.
   *
   * @param length The number of bytes to advance the peek position by.
   * @param allowEndOfInput Whether reaching the end of the input may be reported through the
   *     return value.
   * @return True if the peek position was advanced.
   * @throws IOException If an error occurs peeking from the input.
   */
  boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

  /**
   * Reads {@code length} bytes into {@code target} at index {@code offset}.
   */
  void readFully(byte[] target, int offset, int length) throws IOException;

  /**
   * Peeks up to {@code maxLength} bytes from the input.
   *
   * @param target A target array into which data should be written.
   * @param offset The offset into the target array at which to write.
   * @param maxLength The maximum number of bytes to peek from the input.
   * @return The number of bytes peeked.
   * @throws IOException If there is an error while reading from the input.
   */
  int peek(byte[] target, int offset, int maxLength) throws IOException;

  /**
   * Peeks {@code length} bytes into {@code target} at index {@code offset}, without modifying the
   * read position.
   *
   * @param target An array into which the peeked data should be written.
   * @param offset The start offset into {@code target}.
   * @param length The number of bytes to peek.
   * @param allowEndOfInput Whether reaching the end of the input may be reported through the
   *     return value.
   * @return True if the peek was successful.
   * @throws IOException If an error occurs peeking from the input.
   */
  boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  /**
   * Like advancePeekPosition but with no allowEndOfInput flag, so there is no end-of-input result
   * for the caller to check.
   */
  void skipPeek(int length) throws IOException;

}
