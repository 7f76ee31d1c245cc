/*
 * Holds seven int and byte-array values from its constructor in final fields, with no behaviour of
 * its own.
 */
package unnamed;

public final class HeaderInfo {
    public final int id;
    public final int version;
    public final int flags;
    public final int offset;
    public final int length;
    public final int count;
    public final byte[] data;

    /**
     * Only id, version, flags, offset, length, count and data are kept; the other arguments are
     * not stored.
     */
    public HeaderInfo(int tag, int id, int version, int flags, int offset, int reserved, int length, int count, boolean enabled, byte[] data) {
        this.id = id;
        this.version = version;
        this.flags = flags;
        this.offset = offset;
        this.length = length;
        this.count = count;
        this.data = data;
    }
}
