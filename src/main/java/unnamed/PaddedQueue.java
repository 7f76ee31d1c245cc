/*
 * Inserts fifteen long fields, 120 bytes, that nothing here reads, placing them between
 * RingBufferBase's fields and those of any subclass; the constructor only passes capacity up.
 */
package unnamed;

public abstract class PaddedQueue<E> extends RingBufferBase<E> {
    public long padding1;
    public long padding2;
    public long padding3;
    public long padding4;
    public long padding5;
    public long padding6;
    public long padding7;
    public long padding8;
    public long padding9;
    public long padding10;
    public long padding11;
    public long padding12;
    public long padding13;
    public long padding14;
    public long padding15;

    public PaddedQueue(int capacity) {
        super(capacity);
    }
}
