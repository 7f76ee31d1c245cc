/*
 * Holds a chunk's index, count and size; the constructor discards its first, second and data
 * arguments.
 */
package unnamed;

public final class ChunkEntry {

    public final int count;

    public final int index;

    public final int size;

    public ChunkEntry(int first, int second, int index, int count, int size, byte[] data) {
        this.index = index;
        this.count = count;
        this.size = size;
    }
}
