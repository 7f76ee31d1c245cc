/*
 * Wraps an input stream, adding a buffer when it lacks mark support, and counts the absolute byte
 * position so callers can return to an earlier position inside a marked window. The window runs
 * from markPosition to markLimit. ensureReadAhead widens it, re-marking the underlying stream and
 * skipping forward again when the current position already lies inside it. resetTo rewinds the
 * underlying stream to the mark and skips ahead to the target. mark and reset build the
 * InputStream contract on top of these. The read and skip overrides update position, which the
 * window checks rely on.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RewindableInputStream extends java.io.InputStream implements AutoCloseable {
   public static final int DEFAULT_BUFFER_SIZE = 4096;
   public final InputStream stream;
   public long markPosition;
   public long markLimit;
   public long position;
   /**
    * Stays -1 until mark() is called, so reset() before any mark() throws IOException: -1 is below
    * markPosition.
    */
   public long markedPosition = -1L;

   public RewindableInputStream(InputStream stream, int bufferSize) {
      InputStream result = stream;
      // Without mark support, the stream is wrapped in a BufferedInputStream of bufferSize bytes,
      // which supports mark.
      if (!stream.markSupported()) {
         result = new BufferedInputStream(stream, bufferSize);
      }
      this.stream = result;
   }

   public RewindableInputStream(InputStream stream) {
      this(stream, DEFAULT_BUFFER_SIZE);
   }

   public void resetTo(long targetPosition) throws IOException {
      // Example: mark at 100 and limit 300. Target 150 works from position 250, but fails from
      // position 310 because the underlying mark may be gone.
      if (position > markLimit || targetPosition < markPosition) {
         throw new IOException("Cannot reset");
      }
      // The underlying stream returns to markPosition, so skipping targetPosition − markPosition
      // bytes lands on the target.
      stream.reset();
      skipFully(markPosition, targetPosition);
      position = targetPosition;
   }

   /**
    * Makes sure that at least {@code readAheadLimit} bytes can be read before invalidating the mark.
    *
    * @param readAheadLimit the number of bytes that can be read before invalidating the mark.
    * @return the current stream position.
    */
   public long ensureReadAhead(int readAheadLimit) {
      // Example: position 500 with readAheadLimit 200 wants limit 700. The window is only ever
      // widened, never narrowed.
      long desiredMarkLimit = position + readAheadLimit;
      if (markLimit < desiredMarkLimit) {
         setMarkLimit(desiredMarkLimit);
      }
      return position;
   }

   public final void setMarkLimit(long newMarkLimit) {
      try {
         // Keeping the old mark preserves rewinds to positions before the current one. The new
         // read limit is measured from markPosition, so the stream must return there and skip
         // back.
         if (markPosition < position && position <= markLimit) {
            // Position is already within the valid mark region, so re-mark from the old mark
            // position with the new limit and skip back to the current position
            stream.reset();
            stream.mark((int) (newMarkLimit - markPosition));
            skipFully(markPosition, position);
         } else {
            // If the position sits on the mark or beyond the window, the mark simply moves to the
            // current position.
            markPosition = position;
            stream.mark((int) (newMarkLimit - position));
         }
         markLimit = newMarkLimit;
      } catch (IOException exception) {
         // Converted to an unchecked exception because mark() and ensureReadAhead cannot throw
         // IOException.
         throw new IllegalStateException("Unable to mark: " + exception);
      }
   }

   public final void skipFully(long current, long target) throws IOException {
      long currentPosition = current;
      while (currentPosition < target) {
         long skipped = stream.skip(target - currentPosition);
         // skip may return 0 before the end of the stream. Reading one byte then either makes
         // progress or detects the end, so the loop cannot spin forever.
         if (skipped == 0) {
            if (read() == -1) {
               break; // EOF
            } else {
               skipped = 1;
            }
         }
         currentPosition += skipped;
      }
   }

   // Overridden methods

   @Override
   public int available() throws IOException {
      return stream.available();
   }

   @Override
   public void close() throws IOException {
      stream.close();
   }

   @Override
   public void mark(int readLimit) {
      // Remembers the current position as the target for reset() and guarantees readLimit bytes
      // from here.
      this.markedPosition = ensureReadAhead(readLimit);
   }

   @Override
   public boolean markSupported() {
      return stream.markSupported();
   }

   @Override
   public int read() throws IOException {
      int byteRead = stream.read();
      if (byteRead != -1) {
         position++;
      }
      return byteRead;
   }

   @Override
   public int read(byte[] destination) throws IOException {
      int numberOfBytes = stream.read(destination);
      if (numberOfBytes != -1) {
         position += numberOfBytes;
      }
      return numberOfBytes;
   }

   @Override
   public int read(byte[] destination, int offset, int length) throws IOException {
      int numberOfBytes = stream.read(destination, offset, length);
      if (numberOfBytes != -1) {
         position += numberOfBytes;
      }
      return numberOfBytes;
   }

   @Override
   public void reset() throws IOException {
      // Returns to the position recorded by the last mark() call.
      resetTo(markedPosition);
   }

   @Override
   public long skip(long limit) throws IOException {
      long skipped = stream.skip(limit);
      position += skipped;
      return skipped;
   }
}
