/*
 * Mutable holder of packet fields with a plain getter and setter for each; nothing here validates
 * values or ties offset and length to data.
 */
package unnamed;

public class PacketHeader {
    /**
     * All fields are public, so they can be changed directly as well as through the setters.
     */
    public long nonce;
    public long timestamp;
    public long blockIndex;
    public long position;
    public long sequence;
    public long expiry;
    public int rounds;
    public int keySize;
    public int offset;
    /**
     * Defaults to 0, like the other numeric fields, until its setter runs.
     */
    public int length;
    /**
     * Null until setData is called; setData and getData share the array reference rather than
     * copying it.
     */
    public byte[] data;

    public long getPosition() {
        return position;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public long getExpiry() {
        return expiry;
    }

    public long getBlockIndex() {
        return blockIndex;
    }

    public long getNonce() {
        return nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSequence() {
        return sequence;
    }

    public int getKeySize() {
        return keySize;
    }

    public int getRounds() {
        return rounds;
    }

    public void setData(final byte[] data) {
        this.data = data;
    }

    /**
     * Any int is accepted, including negative values or values past the length of data.
     */
    public void setOffset(final int offset) {
        this.offset = offset;
    }

    public void setLength(final int length) {
        this.length = length;
    }

    public void setExpiry(final long expiry) {
        this.expiry = expiry;
    }

    public void setNonce(final long nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBlockIndex(final long blockIndex) {
        this.blockIndex = blockIndex;
    }

    public void setSequence(final long sequence) {
        this.sequence = sequence;
    }

    public void setKeySize(final int keySize) {
        this.keySize = keySize;
    }

    public void setPosition(final long position) {
        this.position = position;
    }

    public void setRounds(final int rounds) {
        this.rounds = rounds;
    }
}
