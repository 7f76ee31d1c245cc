/*
 * Accumulates bytes in a growable buffer between start codes. Collection begins at code 179, and
 * appended data, along with each three-byte 0,0,1 prefix, is copied only while collecting.
 */
package unnamed;

import java.util.Arrays;

public final class StartCodeParser {
    public static final byte[] START_CODE_PREFIX = new byte[]{0, 0, 1};
    public byte[] buffer;
    public boolean collecting;
    public int remainingBytes;
    public int savedRemaining;

    public StartCodeParser(int bufferSize) {
        this.buffer = new byte[128];
    }

    /**
     * Clears the flag and counts but keeps the buffer, so its grown size carries over.
     */
    public final void reset() {
        this.collecting = false;
        this.remainingBytes = 0;
        this.savedRemaining = 0;
    }

    // Returns true once collection ends; collecting starts on start code 179 and tolerates one 181 code.
    public final boolean onStartCode(int n, int offset) {
        if (this.collecting) {
            // Removes the last offset bytes from the collected count before deciding whether
            // collection ends.
            this.remainingBytes -= offset;
            if (this.savedRemaining != 0 || n != 181) {
                this.collecting = false;
                return true;
            }
            // Records the count at the first 181 so that a later 181 ends collection.
            this.savedRemaining = this.remainingBytes;
        } else if (n == 179) {
            this.collecting = true;
        }
        appendData(START_CODE_PREFIX, 0, 3);
        return false;
    }

    public final void appendData(byte[] data, int offset, int limit) {
        if (this.collecting) {
            int amount = limit - offset;
            byte[] buffer = this.buffer;
            int capacity = buffer.length;
            int currentSize = this.remainingBytes;
            int requiredSize = currentSize + amount;
            if (capacity < requiredSize) {
                // Grows the buffer to twice the needed size: with 120 bytes held in a 128-byte
                // buffer, adding 20 more needs 140 and gives a length of 280.
                this.buffer = Arrays.copyOf(buffer, requiredSize + requiredSize);
            }
            System.arraycopy(data, offset, this.buffer, this.remainingBytes, amount);
            this.remainingBytes += amount;
        }
    }
}
