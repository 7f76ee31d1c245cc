/*
 * Turns start codes seen in a video byte stream into sample metadata for a TrackOutput.
 * onStartCode records a code and its time and, for a VOP, arms a coding-type check.
 * checkCodingType is then fed data chunks until it reaches the byte after the start code and sets
 * the key-frame flag. outputSample writes metadata for a VOP that ends an access unit.
 */
package unnamed;

public final class NalSampleTracker {
  public boolean isCheckingCodingType;
  public final TrackOutput trackOutput;
  public long startCodeTimeUs;
  public int bytesSinceStartCode;
  public boolean isKeyFrame;
  public int lastStartCode;
  public boolean hasFrameStart;
  public long previousFrameTimeUs;

  public NalSampleTracker(TrackOutput trackOutput) {
    this.trackOutput = trackOutput;
  }

  public final void reset() {
    hasFrameStart = false;
    isCheckingCodingType = false;
    isKeyFrame = false;
    lastStartCode = -1;
  }

  public final void onStartCode(int startCode, long timeUs) {
    lastStartCode = startCode;
    isKeyFrame = false;
    // 182 (0xB6) starts a VOP, 179 (0xB3) a group of VOPs.
    hasFrameStart = startCode == 182 || startCode == 179;
    isCheckingCodingType = startCode == 182;
    bytesSinceStartCode = 0;
    startCodeTimeUs = timeUs;
  }

  public final void checkCodingType(byte[] data, int startOffset, int endOffset) {
    if (isCheckingCodingType) {
      // The coding-type byte follows the start code; bytesSinceStartCode counts bytes already
      // consumed in earlier chunks, so the index shifts back by that amount.
      int relativeOffset = startOffset + 1 - bytesSinceStartCode;
      if (relativeOffset < endOffset) {
        // Top two bits give a type from 0 to 3, e.g. byte 0x3F gives 0, which marks a key frame.
        int vopCodingType = (data[relativeOffset] & 0xC0) >> 6;
        isKeyFrame = vopCodingType == 0;
        isCheckingCodingType = false;
      } else {
        bytesSinceStartCode += endOffset - startOffset;
      }
    }
  }

  public final void outputSample(long sampleEndTimeUs, int sampleSizeBytes, boolean lastNalInAccessUnit) {
    Checks.checkState(startCodeTimeUs != -9223372036854775807L);
    boolean requiresEndTimeUs = lastStartCode == 182;
    if (requiresEndTimeUs && lastNalInAccessUnit && hasFrameStart) {
      // Gap since the previous frame's end, e.g. 80000 − 40000 = 40000, passed narrowed to int.
      long sampleStartTimeUs = sampleEndTimeUs - previousFrameTimeUs;
      int flags = isKeyFrame ? 1 : 0;
      trackOutput.writeSampleMetadata(
          startCodeTimeUs, flags, (int) sampleStartTimeUs, sampleSizeBytes, /* cryptoData= */ null);
    }
    // A group start code (179) leaves the previous frame time unchanged.
    if (lastStartCode != 179) {
      previousFrameTimeUs = sampleEndTimeUs;
    }
  }
}
