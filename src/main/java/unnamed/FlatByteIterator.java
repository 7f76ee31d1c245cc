/*
 * Walks every byte of a RopeByteString as one flat sequence by taking each piece in turn from a
 * PieceIterator and reading it through that piece's own byte iterator. currentSegment is null
 * exactly when no pieces remain, so hasNext only checks for null. nextByte moves to the next piece
 * as soon as the current one runs out.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class FlatByteIterator extends ByteIteratorBase {
   public final PieceIterator segmentIterator;
   /**
    * The iterator over the piece currently being read, or null once every piece is used up.
    */
   public ByteIterator2 currentSegment;
   public final RopeByteString source;

   public FlatByteIterator(RopeByteString source) {
      Objects.requireNonNull(source);
      this.source = source;
      this.segmentIterator = new PieceIterator(source, null);
      // Primes the first piece up front so hasNext is correct before any byte is read.
      this.currentSegment = this.advanceSegment();
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.currentSegment != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final byte nextByte() {
      if (this.currentSegment == null) {
         throw new NoSuchElementException();
      } else {
         byte value = this.currentSegment.nextByte();
         // Advances right after the last byte of a piece, so the next hasNext already reflects
         // whether another piece exists.
         if (!this.currentSegment.hasNext()) {
            this.currentSegment = this.advanceSegment();
         }

         return value;
      }
   }

   /**
    * Returns a fresh iterator over the next piece, or null when the PieceIterator has none left.
    */
   public final ByteIterator2 advanceSegment() {
      ByteIterator2 nextSegment;
      if (this.segmentIterator.hasNext()) {
         ByteIterator2 segment = this.segmentIterator.next().newInput();
         nextSegment = segment;
      } else {
         nextSegment = null;
      }

      return nextSegment;
   }
}
