/*
 * A ByteInput whose no-argument constructor always throws NullPointerException through throw null.
 */
package unnamed;

public final class ByteSource implements ByteInput {
   public ByteSource() {
      throw null;
   }

   public ByteSource(byte[] bytes) {
   }
}
