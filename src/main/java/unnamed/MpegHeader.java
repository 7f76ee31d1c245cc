/*
 * Decodes a 32-bit MPEG audio frame header into version, MIME type, frame size, sample rate,
 * channel count, bitrate and samples per frame. getFrameSize and parseHeader make the same
 * validity checks in the same order and reject the same headers. getFrameSize returns only the
 * frame size in bytes, or -1 on rejection. parseHeader fills a caller-supplied MpegHeader through
 * setValues, or returns false. The static tables are indexed by header bit fields, and bitrate
 * indices are shifted down by one.
 */
package unnamed;

/**
 * Holds header information from an MPEG audio frame.
 */
public final class MpegHeader {

  public static final int BUFFER_SIZE = 4096;

  /**
   * Indexed by 3 - layer, so layer bits 3, 2 and 1 (layers I, II and III) map to entries 0, 1 and
   * 2.
   */
  public static final String[] MIME_TYPES = {
      "audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"
  };
  /**
   * Sample-rate index 0 to 2 picks the MPEG-1 rate; MPEG-2 halves it and MPEG-2.5 quarters it. For
   * example, index 1 with version bits 0 gives 48000 / 4 = 12000 Hz.
   */
  public static final int[] SAMPLE_RATES = {
      44100, 48000, 32000
  };
  /**
   * The bitrate tables hold kbit/s for indices 1 to 14. Indices 0 and 15 are rejected before
   * lookup, so bitrateIndex - 1 is always in range.
   */
  public static final int[] BITRATES_V1_L1 = new int[]{
      32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448
  };
  public static final int[] BITRATES_V2_L1 = new int[]{
      32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256
  };
  public static final int[] BITRATES_V1_L2 = new int[]{
      32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384
  };
  public static final int[] BITRATES_V1_L3 = new int[]{
      32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320
  };
  public static final int[] BITRATES_V2_L3 = new int[]{
      8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160
  };


  public int version;
  public String mimeType;
  public int frameSize;
  public int sampleRate;
  public int channelCount;
  /**
   * Stored in bit/s, which is the table value times 1000.
   */
  public int bitrate;
  public int samplesPerFrame;

  public static int getFrameSize(int data) {
    // The top 11 bits (frame sync) must all be set, or the word is not a header.
    if ((data & 0xFFE00000) != 0xFFE00000) {
      return -1;
    }

    // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and rejected.
    int version = (data >>> 19) & 3;
    if (version == 1) {
      return -1;
    }

    // Layer bits: 3 is layer I, 2 is layer II, 1 is layer III, and 0 is reserved.
    int layer = (data >>> 17) & 3;
    if (layer == 0) {
      return -1;
    }

    int bitrateIndex = (data >>> 12) & 15;
    if (bitrateIndex == 0 || bitrateIndex == 0xF) {
      // Disallow "free" bitrate.
      return -1;
    }

    int sampleRateIndex = (data >>> 10) & 3;
    // Sample-rate index 3 is reserved.
    if (sampleRateIndex == 3) {
      return -1;
    }

    int sampleRate = SAMPLE_RATES[sampleRateIndex];
    if (version == 2) {
      sampleRate /= 2;
    } else if (version == 0) {
      sampleRate /= 4;
    }

    int paddingBit = (data >>> 9) & 1;

    if (layer == 3) {
      // layer I
      int bitrate = version == 3 ? BITRATES_V1_L1[bitrateIndex - 1] :
          BITRATES_V2_L1[bitrateIndex - 1];
      return (12000 * bitrate / sampleRate + paddingBit) * 4;
    } else {
      // layer II or III
      int bitrate;
      if (version == 3) {
        bitrate = layer == 2 ? BITRATES_V1_L2[bitrateIndex - 1] :
            BITRATES_V1_L3[bitrateIndex - 1];
      } else {
        // version 2
        bitrate = BITRATES_V2_L3[bitrateIndex - 1];
      }

      // Example: MPEG-1 layer III, index 9 (128 kbit/s) at 44100 Hz gives 144000*128/44100 = 417
      // after integer division, or 418 with the padding bit set.
      if (version == 3) {
        // MPEG 1
        return 144000 * bitrate / sampleRate + paddingBit;
      } else {
        // MPEG 2 or 2.5
        return (layer == 1 ? 72000 : 144000) * bitrate / sampleRate + paddingBit;
      }
    }
  }

  /**
   * On any rejection it returns false and leaves mpegHeader untouched; on success it overwrites
   * every field.
   */
  public static boolean parseHeader(int headerData, MpegHeader mpegHeader) {
    if ((headerData & 0xFFE00000) != 0xFFE00000) {
      return false;
    }

    int version = (headerData >>> 19) & 3;
    if (version == 1) {
      return false;
    }

    int layer = (headerData >>> 17) & 3;
    if (layer == 0) {
      return false;
    }

    int bitrateIndex = (headerData >>> 12) & 15;
    if (bitrateIndex == 0 || bitrateIndex == 0xF) {
      // Disallow "free" bitrate.
      return false;
    }

    int sampleRateIndex = (headerData >>> 10) & 3;
    if (sampleRateIndex == 3) {
      return false;
    }

    int sampleRate = SAMPLE_RATES[sampleRateIndex];
    if (version == 2) {
      sampleRate /= 2;
    } else if (version == 0) {
      sampleRate /= 4;
    }

    int paddingBit = (headerData >>> 9) & 1;
    int bitrate;
    int frameSize;
    int samplesPerFrame;
    if (layer == 3) {
      // layer I
      bitrate = version == 3 ? BITRATES_V1_L1[bitrateIndex - 1] :
          BITRATES_V2_L1[bitrateIndex - 1];
      frameSize = (12 * bitrate * 1000 / sampleRate + paddingBit) * 4;
      samplesPerFrame = 384;
    } else {
      // layer II or III
      samplesPerFrame = 1152;
      if (version == 3) {
        // MPEG1
        bitrate = layer == 2 ? BITRATES_V1_L2[bitrateIndex - 1] :
            BITRATES_V1_L3[bitrateIndex - 1];
        frameSize = 144 * bitrate * 1000 / sampleRate + paddingBit;
      } else {
        // MPEG2 or MPEG2.5
        bitrate = BITRATES_V2_L3[bitrateIndex - 1];
        // MPEG-2/2.5 layer III frames carry 576 samples, half of 1152, so their size uses the
        // factor 72 instead of 144.
        if (layer == 1) {
          // layer III
          samplesPerFrame = 576;
          frameSize = 72 * bitrate * 1000 / sampleRate + paddingBit;
        } else {
          // layer II
          frameSize = 144 * bitrate * 1000 / sampleRate + paddingBit;
        }
      }
    }

    // Channel mode 3 counts as mono; the other three modes count as two channels.
    int channelMode = (headerData >> 6) & 3;
    int channelCount = channelMode == 3 ? 1 : 2;

    // The table bitrate in kbit/s is scaled to bit/s here.
    mpegHeader.setValues(version, MIME_TYPES[3 - layer], frameSize, sampleRate, channelCount,
        bitrate * 1000, samplesPerFrame);
    return true;
  }

    public final void setValues(
      int version,
      String mimeType,
      int frameSize,
      int sampleRate,
      int channelCount,
      int bitrate,
      int samplesPerFrame) {
    this.version = version;
    this.mimeType = mimeType;
    this.frameSize = frameSize;
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.bitrate = bitrate;
    this.samplesPerFrame = samplesPerFrame;
  }

}
