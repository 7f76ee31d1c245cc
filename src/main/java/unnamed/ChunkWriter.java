/*
 * Base for writers that hand parsed byte chunks, each with a time in microseconds, toward a
 * ChunkSink. write asks isWritable first and calls writeChunk only when it returns true, so
 * rejected chunks are dropped without an error. Subclasses define the check, the writing and
 * finish.
 */
package unnamed;

public abstract class ChunkWriter {
   public final ChunkSink sink;

   public ChunkWriter(ChunkSink sink) {
      this.sink = sink;
   }

   public final void write(ParsableByteArray2 data, long timeUs) throws IoFailureException {
      if (this.isWritable(data)) {
         this.writeChunk(data, timeUs);
      }
   }

   public abstract boolean isWritable(ParsableByteArray2 data) throws IoFailureException;

   public abstract void writeChunk(ParsableByteArray2 data, long timeUs) throws IoFailureException;

   public abstract void finish();

   public static final class ChunkFailureException extends IoFailureException {
      public ChunkFailureException(String message) {
         super(message);
      }
   }
}
