/*
 * Wraps another extractor input and forwards each read, skip, peek and position call to it
 * unchanged, returning its results and letting its IOExceptions propagate. The wrapper keeps no
 * state of its own, so the read and peek positions live only in the delegate, and calls made
 * through the wrapper move the same positions as calls made on the delegate directly. Only the
 * position, peek-position and length getters are non-final, so a subclass can change what it
 * reports there while every method that moves data stays tied to the delegate.
 */
package unnamed;

import java.io.IOException;

public class ForwardingExtractorInput implements ExtractorInput3 {

  /**
   * Set once in the constructor and never checked; a null argument only fails with a
   * NullPointerException on the first forwarded call.
   */
  public final ExtractorInput3 delegate;

  public ForwardingExtractorInput(ExtractorInput3 extractorInput) {
    delegate = extractorInput;
  }

  @Override
  public final void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public long getPosition() {
    return delegate.getPosition();
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition();
  }

  @Override
  public long getLength() {
    return delegate.getLength();
  }

  @Override
  public final void skipFully(int targetPosition) throws IOException {
    delegate.skipFully(targetPosition);
  }

  @Override
  public final int skip(int offset) throws IOException {
    return delegate.skip(offset);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    return delegate.read(buffer, offset, length);
  }

  @Override
  public final void readFully(byte[] buffer, int offset, int length) throws IOException {
    delegate.readFully(buffer, offset, length);
  }

  @Override
  public final boolean advancePeekPosition(int length, boolean allowEnd) throws IOException {
    return delegate.advancePeekPosition(length, allowEnd);
  }

  @Override
  public final void peekFully(byte[] buffer, int offset, int length) throws IOException {
    delegate.peekFully(buffer, offset, length);
  }

  @Override
  public final boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
    return delegate.readFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public final int peek(byte[] buffer, int offset, int length) throws IOException {
    return delegate.peek(buffer, offset, length);
  }

  @Override
  public final boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
    return delegate.peekFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public final void skipPeek(int length) throws IOException {
    delegate.skipPeek(length);
  }
}
