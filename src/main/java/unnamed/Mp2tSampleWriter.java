/*
 * Writes timed sample payloads to an output channel under a "video/mp2t" format. startTrack must
 * run first: it stores the timing source, opens the channel and sends the initial format.
 * writeSample then skips samples that lack timestamps, re-sends the format when the pts changes,
 * and writes the bytes with their metadata.
 */
package unnamed;

public final class Mp2tSampleWriter implements SampleReader {
  public TrackOutput dataWriter;
  public Format2 format;
  public StreamSource trackOutput;

  public Mp2tSampleWriter(

      String language,

      String codecs) {
    FormatBuilder builder = new FormatBuilder();
    builder.setEncodedBody("video/mp2t");
    builder.setEncodedSignature(language);
    this.format = builder.build();
  }

  @Override
  public final void startTrack(StreamSource trackOutput,

      ExtractorOutput extractorOutput,

      ExtractorInput extractorInput) {
    this.trackOutput = trackOutput;
    extractorInput.resetPeekPosition();
    this.dataWriter = extractorOutput.openChannel(extractorInput.getPosition(), 5);
    dataWriter.setFormat(this.format);
  }

  @Override
  public final void writeSample(ByteBuffer2 data) {

    StreamSource trackOutput = this.trackOutput;

    String tag = EglStrings.TAG;
    long timeUs = trackOutput.getTimeUs();
    long ptsUs = trackOutput.getPtsUs();
    // -9223372036854775807L is Long.MIN_VALUE + 1. A sample is dropped when either time equals it.
    if (timeUs == -9223372036854775807L || ptsUs == -9223372036854775807L) {

      return;
    }
    Format2 format2 = this.format;
    // The format is rebuilt with setTimeoutMillis(ptsUs) and sent again only when ptsUs differs
    // from the current format's subsampleOffsetUs. Otherwise the existing format stays.
    if (ptsUs != format2.subsampleOffsetUs) {
      FormatBuilder formatBuilder = format2.toBuilder();
      formatBuilder.setTimeoutMillis(ptsUs);
      Format2 build = formatBuilder.build();
      this.format = build;
      this.dataWriter.setFormat(build);
    }
    // Read once, before writing, so the metadata size matches the byte count handed to sampleData.
    int bytesLeft = data.bytesLeft();
    this.dataWriter.sampleData(data, bytesLeft);
    this.dataWriter.sampleMetadata(timeUs, 1, bytesLeft, 0, null);
  }
}
