/*
 * Parses a flag-driven MP3 header into frame count, byte size, a 100-entry seek table and optional
 * LAME encoder fields, and derives duration from the frame count. Fields the flags leave out stay
 * -1 or null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Data parsed from the Xing or Info header of an MP3 stream. */
public final class VbrHeader {

  public final MpegAudioHeader format;
  public final long durationFrames;
  public final long dataSize;
  @Nullable public final long[] seekTable;
  @Nullable public final LameInfo lameInfo;

  public final int encoderDelay;
  public final int encoderPadding;

  public VbrHeader(MpegAudioHeader format, long durationFrames, long dataSize,
      @Nullable long[] seekTable, @Nullable LameInfo lameInfo, int encoderDelay, int encoderPadding) {
    this.format = new MpegAudioHeader(format);
    this.durationFrames = durationFrames;
    this.dataSize = dataSize;
    this.seekTable = seekTable;
    this.lameInfo = lameInfo;
    this.encoderDelay = encoderDelay;
    this.encoderPadding = encoderPadding;
  }

  public static VbrHeader parse(MpegAudioHeader format, ParsableByteArray data) {
    long durationFrames = -1;
    long dataSize = -1;
    long[] seekTable = null;

    // Flag bits 1, 2, 4 and 8 gate the frame count, byte size, seek table and a skipped 4-byte
    // field, which are read in this order.
    int flags = data.readInt();

    if ((flags & 1) != 0) {
      durationFrames = data.readUnsignedIntToInt();
    }
    if ((flags & 2) != 0) {
      dataSize = data.readUnsignedInt();
    }
    if ((flags & 4) == 4) {
      seekTable = new long[100];
      for (int i = 0; i < 100; i++) {
        seekTable[i] = data.readUnsignedByte();
      }
    }
    if ((flags & 8) != 0) {
      data.skipBytes(4);
    }

    int encoderDelay = -1;
    int encoderPadding = -1;
    int remainingBytes = data.bytesLeft();
    LameInfo lameInfo = null;
    // The LAME fields span exactly 24 bytes: 11 skipped, 4 of gain, two shorts, 2 skipped and a
    // 24-bit value.
    if (remainingBytes >= 24) {
      data.skipBytes(11); // unused
      float replayGain = Float.intBitsToFloat(data.readInt());
      lameInfo = LameInfo.create(replayGain, data.readUnsignedShort(), data.readUnsignedShort());

      data.skipBytes(2); // unused

      // Upper 12 bits hold the encoder delay, lower 12 bits the encoder padding.
      int doNotCare = data.readUnsignedInt24();
      // e.g. 0x24003C gives padding 0x03C = 60 and delay 0x240 = 576.
      encoderPadding = doNotCare & 0xfff;
      encoderDelay = doNotCare >> 12;
    }

    return new VbrHeader(format, durationFrames, dataSize, seekTable, lameInfo, encoderDelay,
        encoderPadding);
  }

  public long getDurationUs() {
    long durationFrames = this.durationFrames;
    if (durationFrames == -1 || durationFrames == 0) {
      // Returns the sentinel -9223372036854775807 when the frame count is absent (-1) or zero.
      return -9223372036854775807L;
    } else {
      // e.g. 100 frames of 1152 samples give 115200 samples; the last sample index, 115199, is
      // scaled by the sample rate.
      long samples = durationFrames * format.samplesPerFrame;
      return Logging.scaleTimestamp(samples - 1, format.sampleRate);
    }
  }

}
