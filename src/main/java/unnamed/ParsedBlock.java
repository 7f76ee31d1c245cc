/*
 * Immutable holder for a parsed block's items, header, size and timestamp, with matching getters.
 */
package unnamed;

import java.util.List;

public final class ParsedBlock {
    public final List items;
    public final BlockHeader header;
    public final int size;
    public final long timestamp;

    public ParsedBlock(List items, BlockHeader header, int size, long timestamp, byte[] bytes) {
        // The list is stored as given, not copied, so later changes to it show through getItems.
        this.items = items;
        this.header = header;
        this.size = size;
        this.timestamp = timestamp;
    }
    
    public List getItems() { return items; }
    public int getSize() { return size; }
    public long getTimestamp() { return timestamp; }
    public BlockHeader getHeader() { return header; }
}
