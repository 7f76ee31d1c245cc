/*
 * Immutable value holder for a packet's version, flags, length and nullable payload. The payload
 * array reference is stored as given, not copied.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DataPacket {
    public final int flags;
    public final int length;

    @Nullable
    public final byte[] payload;
    public final int version;

    // the second byte array is accepted but not stored
    public DataPacket(int version, int flags, int length, byte[] payload, byte[] extraPayload) {
        this.version = version;
        this.flags = flags;
        this.length = length;
        this.payload = payload;
    }
}
