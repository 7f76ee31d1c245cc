/*
 * Copies the bytes of chunks of one target type into a growable buffer. Callers open a chunk with
 * beginChunk, pass bytes with append and close it with finishChunk, which marks the data complete.
 * Chunks of other types are skipped, because append and finishChunk do nothing unless recording.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public final int targetType;
    public byte[] buffer;
    public int writePosition;
    public boolean recording;
    public boolean complete;

    public ByteAccumulator(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // The buffer starts at 131 bytes. Indices 0 to 2 form a prefix whose third byte is 1, and
        // chunk data begins at index 3.
        this.buffer = new byte[131];
        this.buffer[2] = 1;
        this.recording = false;
        this.complete = false;
    }

    public final void reset() {
        this.recording = false;
        this.complete = false;
    }

    public final boolean isComplete() {
        return this.complete;
    }

    public final void beginChunk(int type) {
        boolean isTarget;
        // A new chunk may begin only once the previous target chunk has been finished.
        Checks2.checkState(!this.recording);
        if (type == this.targetType) {
            isTarget = true;
        } else {
            isTarget = false;
        }
        this.recording = isTarget;
        if (isTarget) {
            this.writePosition = 3;
            this.complete = false;
        }
    }

    public final void append(byte[] src, int start, int end) {
        if (!this.recording) {
            return;
        }
        int length = end - start;
        int position = this.writePosition;
        byte[] buf = this.buffer;
        int currentCapacity = buf.length;
        int newLength = position + length;
        if (currentCapacity < newLength) {
            // The buffer grows to twice the needed length: at position 100, adding 50 bytes to a
            // 131-byte buffer makes it 300 bytes.
            this.buffer = Arrays.copyOf(buf, newLength + newLength);
        }
        System.arraycopy(src, start, this.buffer, this.writePosition, length);
        this.writePosition += length;
    }

    public final boolean finishChunk(int amount) {
        if (!this.recording) {
            return false;
        }
        // Drops the last amount bytes, so a writePosition of 20 with an amount of 4 leaves 16.
        this.writePosition -= amount;
        this.recording = false;
        this.complete = true;
        return true;
    }
}
