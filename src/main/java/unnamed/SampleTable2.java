/*
 * Keeps per-sample tables and a reusable byte buffer. ensureBufferCapacity must run before
 * readData or writeTo, because it sets how many bytes they fill and marks the buffer present. The
 * fills rewind the buffer and clear needsReset. reset clears counts and flags but keeps the
 * allocated arrays for reuse.
 */
package unnamed;

import java.io.IOException;

public final class SampleTable2 {
  public boolean hasBuffer;
  public Allocator allocator;
  public ParsableByteArray2 buffer;
  public int sampleCount;
  public int sampleCapacity;
  public long[] sampleOffsets;
  public long[] sampleSizes;
  public int[] sampleFlags;
  public int[] sampleSizes2;
  public int[] sampleLengths;
  public boolean[] sampleKeyFlags;
  public boolean[] sampleSyncFlags;
  public SampleHolder pendingChunk;
  public long sampleSizeBase;
  public long sampleOffsetBase;
  public long dataStartPosition;
  public long dataEndPosition;
  public int bufferLength;
  public boolean needsReset;

  public void readData(ExtractorInput input) throws IOException, InterruptedException {
    input.readFully(buffer.data, 0, bufferLength);
    this.buffer.setPosition(0);
    needsReset = false;
  }

  public void writeTo(ParsableByteArray2 target) {
    // Copies bufferLength bytes out of target into this table's buffer, advancing target.
    target.readBytes(buffer.data, 0, bufferLength);
    this.buffer.setPosition(0);
    needsReset = false;
  }

  public long getSampleEndPosition(int index) {
    return this.sampleSizes[index] + this.sampleSizes2[index];
  }

  public void ensureBufferCapacity(int capacity) {
    // An existing buffer is reused when its limit already covers capacity, so the buffer only
    // grows.
    if (this.buffer == null || this.buffer.limit() < capacity) {
      this.buffer = new ParsableByteArray2(capacity);
    }
    this.bufferLength = capacity;
    hasBuffer = true;
    needsReset = true;
  }

  public void reset() {
    sampleCount = 0;
    sampleSizeBase = 0;
    this.hasBuffer = false;
    this.needsReset = false;
    this.pendingChunk = null;
  }

  public void setSampleCapacity(int numSamples, int flagsCapacity) {
    sampleCount = numSamples;
    sampleCapacity = flagsCapacity;
    // Both arrays are resized together, keyed on the length of sampleFlags; reallocation drops
    // their old contents.
    if (this.sampleFlags == null || this.sampleFlags.length < numSamples) {
      this.sampleOffsets = new long[numSamples];
      this.sampleFlags = new int[numSamples];
    }
    if (this.sampleLengths == null || this.sampleLengths.length < flagsCapacity) {
      // Allocate a quarter more than requested to avoid frequent reallocation.
      int tableSize = (flagsCapacity * 125) / 100;
      // e.g. a flagsCapacity of 100 gives 125 entries in each of these five arrays.
      this.sampleLengths = new int[tableSize];
      this.sampleSizes2 = new int[tableSize];
      this.sampleSizes = new long[tableSize];
      this.sampleKeyFlags = new boolean[tableSize];
      this.sampleSyncFlags = new boolean[tableSize];
    }
  }

  public boolean isSyncSample(int index) {
    // Returns false without reading the array while no buffer is set.
    return this.hasBuffer && this.sampleSyncFlags[index];
  }
}
