package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public final int bufferSize;
    public byte[] buffer;
    public int writePosition;
    public boolean recording;
    public boolean complete;

    public ByteAccumulator(int i2, int i3) {
        this.bufferSize = i2;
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

    public final void beginChunk(int n) {
        boolean n2;
        Checks2.checkState(!this.recording);
        if (n == this.bufferSize) {
            n2 = true;
        } else {
            n2 = false;
        }
        this.recording = n2;
        if (n2) {
            this.writePosition = 3;
            this.complete = false;
        }
    }

    public final void append(byte[] src, int start, int end) {
        if (!this.recording) {
            return;
        }
        int length = end - start;
        int n3 = this.writePosition;
        byte[] buf = this.buffer;
        int currentCapacity = buf.length;
        int newLength = n3 + length;
        if (currentCapacity < newLength) {
            this.buffer = Arrays.copyOf(buf, newLength + newLength);
        }
        System.arraycopy(src, start, this.buffer, this.writePosition, length);
        this.writePosition += length;
    }

    public final boolean finishChunk(int amount) {
        if (!this.recording) {
            return false;
        }
        this.writePosition -= amount;
        this.recording = false;
        this.complete = true;
        return true;
    }
}
