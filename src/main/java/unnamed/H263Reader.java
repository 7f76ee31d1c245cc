/*
 * Gathers header bytes into a growable buffer by stepping a state machine through the start-code
 * values passed to onStartCode. States 0 to 3 expect, in turn, 0xB0, then 0xB5, then a value of at
 * most 0x1F, then one whose high nibble is 2. A mismatch after state 0 logs and resets. Bytes are
 * stored only while started is true, and each call appends the 00 00 01 prefix after its
 * transition. In state 4, 0xB3 or 0xB5 ends the collection.
 */
package unnamed;

import java.util.Arrays;

public final class H263Reader {

    public static final byte[] START_CODE_PREFIX = {0x00, 0x00, 0x01};

    public int state;
    public int bytesBuffered;

    public boolean started;
    public int frameStart;

    public H263Reader(int flags) {
        this.buffer = new byte[128];
    }

    public byte[] buffer;

    public final void reset() {
        this.started = false;
        this.bytesBuffered = 0;
        this.state = 0;
    }

    public final boolean onStartCode(int value, int remaining) {
        boolean doneReading = false;

        switch (this.state) {
            case 0:
                if (value == 0xB0) {
                    this.state = 1;
                    this.started = true;
                }
                break;
            case 1:
                if (value != 0xB5) {
                    Log2.log("H263Reader", "Unexpected start code value");
                    reset();
                } else {
                    this.state = 2;
                }
                break;
            case 2:
                if (value <= 0x1F) {
                    this.state = 3;
                } else {
                    Log2.log("H263Reader", "Unexpected start code value");
                    reset();
                }
                break;
            case 3:
                if ((value & 0xF0) == 0x20) {
                    // Offset at which this code's own prefix is about to be appended.
                    this.frameStart = this.bytesBuffered;
                    this.state = 4;
                } else {
                    Log2.log("H263Reader", "Unexpected start code value");
                    reset();
                }
                break;
            default:
                if (value == 0xB3 || value == 0xB5) {
                    // Removes the last remaining bytes, so 40 buffered with remaining 5 leaves 35.
                    // Clearing started turns the prefix append below into a no-op.
                    this.bytesBuffered -= remaining;
                    this.started = false;
                    doneReading = true;
                }
                break;
        }

        appendToBuffer(START_CODE_PREFIX, 0, 3);
        return doneReading;
    }

    public final void appendToBuffer(byte[] additionalData, int offset, int endOffset) {
        if (!this.started) {
            return;
        }

        int additionalCount = endOffset - offset;
        if (this.buffer.length < this.bytesBuffered + additionalCount) {
            this.buffer = Arrays.copyOf(this.buffer, 2 * (this.bytesBuffered + additionalCount));
        }
        System.arraycopy(additionalData, offset, this.buffer, this.bytesBuffered, additionalCount);
        this.bytesBuffered += additionalCount;
    }
}
