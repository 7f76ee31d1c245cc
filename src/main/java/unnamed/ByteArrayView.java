/*
 * An immutable byte sequence backed by a window of a shared byte array, starting at offset and
 * running for length bytes. Every read, copy, hash, decode and sub-range adds offset to the
 * caller's index, so no bytes are copied until a caller asks for them. Comparisons take a fast
 * array path when the other side is a rope or another view, and fall back to sub-range equality
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteArrayView extends FixedSizeMatcher {
   public final byte[] bytes;
   public final int offset;
   public final int length;

   public ByteArrayView(byte[] bytes, int offset, int length) {
      super(null);
      // Rejects a window that does not fit in the array before any field is set; for example,
      // offset 4 with length 8 on a 10-byte array fails because 12 is greater than 10.
      ImmutableByteSequence.checkRange(offset, offset + length, bytes.length);
      this.bytes = bytes;
      this.offset = offset;
      this.length = length;
   }

   public final byte[] getBytes() {
      return this.bytes;
   }

   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final byte byteAt(int index) {
      // There is no bounds check against length here, so an index past the window can read
      // neighbouring bytes of the shared array.
      return this.bytes[this.offset + index];
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final ImmutableByteSequence substring(int beginIndex, int endIndex) {
      int numBytes = ImmutableByteSequence.checkRange(beginIndex, endIndex, this.length);
      // An empty range returns the shared EMPTY sequence instead of building a zero-length view.
      if (numBytes == 0) {
         return EMPTY;
      } else {
         byte[] source = this.bytes;
         int start = this.offset + beginIndex;
         // The new view shares the same array; for example, on a view at offset 5, substring(2, 6)
         // gives a view at offset 7 with length 4.
         return new ByteArrayView(source, start, numBytes);
      }
   }

   @Override
   public final ByteBuffer asReadOnlyByteBuffer() {
      // The buffer's position and limit cover just the window, and read-only keeps callers from
      // writing into the shared array.
      return ByteBuffer.wrap(this.bytes, this.offset, this.length).asReadOnlyBuffer();
   }

   @Override
   public final void copyBytesTo(byte[] target, int sourceOffset, int targetOffset, int numBytes) {
      System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, numBytes);
   }

   @Override
   public final String decodeString(Charset charset) {
      return new String(this.bytes, this.offset, this.length, charset);
   }

   @Override
   public final void writeTo(ByteOutput output) throws IOException {
      output.write(this.bytes, this.offset, this.length);
   }

   @Override
   public final boolean isValidUtf8() {
      // The UTF-8 check takes an end index rather than a length, hence offset plus length.
      return Utf8.isValidUtf8(this.bytes, this.offset, this.length + this.offset);
   }

   @Override
   public final boolean equalsBytes(ImmutableByteSequence other) {
      // Types other than ropes and views are asked to compare themselves against this view, so
      // their own logic decides equality.
      if (!(other instanceof RopeByteSequence) && !(other instanceof ByteArrayView)) {
         return other.equalsBytes(this);
      } else {
         return this.matchesAt(other, 0, this.length);
      }
   }

   @Override
   public final int partialHash(int h, int offset, int length) {
      return ByteArrays.hashBytes(h, this.bytes, this.offset + offset, length);
   }

   @Override
   public final CodedInput newCodedInput() {
      return CodedInput.newInstance(this.bytes, this.offset, this.length, true);
   }

   @Override
   public final boolean matchesAt(ImmutableByteSequence other, int offset, int length) {
      // Both checks measure against the size of other; for example, an other of size 5 with offset
      // 3 and length 4 fails the second check because 7 is greater than 5.
      if (length > other.size()) {
         int ownLength = this.length;
         int capacity = String.valueOf(length).length() + 18 + String.valueOf(ownLength).length();
         String message = new StringBuilder(capacity).append("Length too large: ").append(length).append(ownLength).toString();
         throw new IllegalArgumentException(message);
      } else if (offset + length > other.size()) {
         int otherSize = other.size();
         int capacity = String.valueOf(offset).length() + 24 + String.valueOf(length).length() + 2 + String.valueOf(otherSize).length();
         String message = new StringBuilder(capacity).append("Ran off end of other: ").append(offset).append(", ").append(length)
               .append(", ").append(otherSize).toString();
         throw new IllegalArgumentException(message);
      } else if (other instanceof RopeByteSequence) {
         RopeByteSequence rope = (RopeByteSequence) other;
         // For a rope, only its leftmost array is compared, starting at the given offset.
         return ImmutableByteSequence.rangeEquals(this.bytes, this.offset, rope.getLeftmostBytes(), offset, length);
      } else if (other instanceof ByteArrayView) {
         ByteArrayView view = (ByteArrayView) other;
         return ImmutableByteSequence.rangeEquals(this.bytes, this.offset, view.bytes, view.offset + offset, length);
      } else {
         // The generic path compares equal-length sub-ranges of both sequences through equals.
         return other.substring(offset, offset + length).equals(this.substring(0, length));
      }
   }
}
