/*
 * Operations to duplicate this object, slice a Buffer2 between two indices, and read one byte from
 * it.
 */
package unnamed;

public interface BufferOps
{
    BufferOps duplicate();

    Buffer2 slice(final Buffer2 buffer, final int start, final int end);

    byte byteAt(final Buffer2 buffer, final int i);
}
