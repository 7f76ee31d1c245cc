/*
 * Holds a source handle together with an offset and a length, all final fields.
 */
package unnamed;

public final class SourceRange {
   public final SourceHandle source;
   public final long offset;
   public final long length;

   public SourceRange(SourceHandle source, long offset, long length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
   }
}
