package unnamed;

import java.nio.ByteBuffer;

/**
 * A {@link ByteBufferWindow} whose values are read as strings.
 */
public final class BufferedRecord extends ByteBufferWindow
{
    public CharsetSource charset = CharsetSource.defaultCharset();
    
    /**
     * Sets the buffer and returns this record.
     */
    public BufferedRecord withBuffer(int size, int capacity, ByteBuffer buffer)
    {
        // Returns this so the call can be chained.
        setBuffer(size, capacity, buffer);
        return this;
    }
    
    public String formatValue(int position) {
        // Reads the charset field on every call, so changing it affects later calls.
        return FlatTable.format(getElementOffset(position), buffer, charset);
    }
}
