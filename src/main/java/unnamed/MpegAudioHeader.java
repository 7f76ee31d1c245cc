package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds the header information of an MPEG audio frame.
 */
public final class MpegAudioHeader {

  /**
   * The MPEG audio version.
   */
  public int version;

  /**
   * The mime type.
   */
  public @Nullable String mimeType;

  /**
   * The channel count.
   */
  public int channelCount;

  /**
   * The size of the frame, in bytes.
   */
  public int frameSize;

  /**
   * The sample rate in samples per second.
   */
  public int sampleRate;

  /**
   * The bit rate in bits per second.
   */
  public int bitrate;

  /**
   * The number of samples stored in the frame.
   */
  public int samplesPerFrame;

  public MpegAudioHeader() {}

  /**
   * Sets the fields to correspond to the contents of {@code other}.
   *
   * @param other The header to copy.
   */
  public MpegAudioHeader(MpegAudioHeader other) {
    this.version = other.version;
    this.mimeType = other.mimeType;
    this.frameSize = other.frameSize;
    this.sampleRate = other.sampleRate;
    this.channelCount = other.channelCount;
    this.bitrate = other.bitrate;
    this.samplesPerFrame = other.samplesPerFrame;
  }

  /**
   * Parses the given header.
   *
   * @param headerData The header data to parse.
   * @return Whether parsing the header succeeded.
   */
  public final boolean parseHeader(int headerData) {
    if (!OggChecksum.isValidHeader(headerData)) {
      return false;
    }
    int header = headerData;
    int version = (header >>> 19) & 3;
    if (version == 1) {
      return false;
    }
    // Layer bits: 3 is Layer I, 2 is Layer II, 1 is Layer III.
    int layer = (header >>> 17) & 3;
    if (layer == 0) {
      return false;
    }
    int bitrateIndex = (header >>> 12) & 15;
    if (bitrateIndex == 0 || bitrateIndex == 0xF) {
      return false;
    }
    int sampleRateIndex = (header >>> 10) & 3;
    if (sampleRateIndex == 3) {
      return false;
    }
    this.version = version;
    int padding = (header >>> 9) & 1;
    mimeType = OggChecksum.getMimeTypes()[3 - layer];
    sampleRate = OggChecksum.getSampleRates()[sampleRateIndex];
    if (version == 2) {
      sampleRate = sampleRate / 2;
    } else if (version == 0) {
      sampleRate = sampleRate / 4;
    }
    samplesPerFrame = OggChecksum.getSamplesPerFrame(version, layer);
    if (layer == 3) {
      // Layer I.
      bitrate = (version == 3 ? OggChecksum.getLayer1BitratesMpeg1() : OggChecksum.getLayer1BitratesMpeg2())[bitrateIndex - 1];
      frameSize = (12 * bitrate / sampleRate + padding) * 4;
    } else {
      // Layer II or III.
      if (version == 3) {
        // MPEG1
        bitrate = (layer == 2 ? OggChecksum.getLayer2BitratesMpeg1() : OggChecksum.getLayer3BitratesMpeg1())
            [bitrateIndex - 1];
        frameSize = (144 * bitrate) / sampleRate + padding;
      } else {
        // MPEG2 or MPEG2.5
        bitrate = (OggChecksum.getLayer2And3BitratesMpeg2())
            [bitrateIndex - 1];
        frameSize = (((layer == 1) ? 72 : 144) * bitrate) / sampleRate + padding;
      }
    }
    channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
    return true;
  }
}
