/*
 * Holds a source with fixed start and end offsets and a mutable position, which starts at 0
 * because the constructor leaves it unset.
 */
package unnamed;

public final class ByteRange {
    public long position;

    public final ByteSource source;

    public final long start;

    public final long end;

    public ByteRange(ByteSource source, long start, long end, byte[] tmp) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
