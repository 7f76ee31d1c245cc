/*
 * Immutable record of a cache entry's header fields, filled entirely from a CacheEntryReader in
 * the constructor and exposed through plain getters.
 */
package unnamed;

public final class CacheEntryHeader {
    public final String hash;
    /**
     * Not read directly from the reader but derived from two of its values in the constructor.
     */
    public final long length;
    public final boolean compressed;
    public final int count;
    public final String name;
    public final String mimeType;
    public final String path;
    public final String owner;
    public final Metadata metadata;
    public final String token;
    public final String signature;
    public final long timestamp;
    public final int flags;
    public final int headerId;
    public final int priority;

    /**
     * Pulls every field from the reader in a fixed order that differs from the declaration order.
     * readTimestamp is called twice: once here to derive length, and again as the last read to
     * fill timestamp.
     */
    public CacheEntryHeader(CacheEntryReader cacheEntryReaderProvider, byte[] source) {
        this.headerId = cacheEntryReaderProvider.readHeaderId();
        // Length is the span from the reader's timestamp to its position; for example, position
        // 500 and timestamp 200 give 300.
        this.length = cacheEntryReaderProvider.readPosition() - cacheEntryReaderProvider.readTimestamp();
        this.compressed = cacheEntryReaderProvider.readCompressed();
        this.flags = cacheEntryReaderProvider.readFlags();
        this.priority = cacheEntryReaderProvider.readPriority();
        this.count = cacheEntryReaderProvider.readCount();
        this.name = cacheEntryReaderProvider.readName();
        this.path = cacheEntryReaderProvider.readPath();
        this.mimeType = cacheEntryReaderProvider.readMimeType();
        this.owner = cacheEntryReaderProvider.readOwner();
        this.metadata = cacheEntryReaderProvider.readMetadata();
        this.hash = cacheEntryReaderProvider.readHash();
        this.token = cacheEntryReaderProvider.readToken();
        this.signature = cacheEntryReaderProvider.readSignature();
        this.timestamp = cacheEntryReaderProvider.readTimestamp();
    }

    public final String getHash() {
        return this.hash;
    }

    public final long getLength() {
        return this.length;
    }

    public final boolean isCompressed() {
        return this.compressed;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getHeaderId() {
        return this.headerId;
    }

    public final int getPriority() {
        return this.priority;
    }
}
