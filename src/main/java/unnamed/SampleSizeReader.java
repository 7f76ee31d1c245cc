/*
 * Reads sample sizes from the data of a sample-size box. The fixed size and the count are read at
 * construction. When the fixed size is zero, each getLength call reads the next size from the
 * buffer in order.
 */
package unnamed;

public final class SampleSizeReader implements SizeProvider {
  public final ParsableByteArray sampleSizeBuffer;
  public final int sampleCount;
  public final int sampleSize;

  public SampleSizeReader(DataAtom stsz, Event4 format) {
    sampleSizeBuffer = stsz.data;
    sampleSizeBuffer.setPosition(12);
    int fixedSampleSize = sampleSizeBuffer.readUnsignedIntToInt();
    if ("audio/raw".equals(format.sampleMimeType)) {
      int pcmFrameSize =
          Logging.pcmBytesPerSample(format.pcmEncoding) * format.channelCount;
      // For raw audio, a fixed size that is not a multiple of the frame size is logged and
      // replaced by the frame size, which is bytes per sample times channels.
      if (fixedSampleSize % pcmFrameSize != 0) {
        Log2.w(
            "BoxParsers",
            new StringBuilder(66)
                .append("Audio sample size mismatch. stsd sample size: ")
                .append(pcmFrameSize)
                .append(", stsz sample size: ")
                .append(fixedSampleSize)
                .toString());
        fixedSampleSize = pcmFrameSize;
      }
    }
    sampleSize = fixedSampleSize == 0 ? -1 : fixedSampleSize;
    sampleCount = sampleSizeBuffer.readUnsignedIntToInt();
  }

  @Override
  public final int getOffset() {
    return sampleSize;
  }

  @Override
  public final int getCount() {
    return sampleCount;
  }

  @Override
  public final int getLength() {
    return sampleSize == -1 ? sampleSizeBuffer.readUnsignedIntToInt() : sampleSize;
  }
}
