/*
 * Checks whether an input starts with an AVIF file-type header, and hands all other work to a
 * ChunkReader set up for "image/avif". advance peeks past the 4-byte box size and then calls
 * matchesBrand twice. Each call reads the next 4 peeked bytes as an unsigned int and compares it
 * with a four-character code. Seeking, listener wiring and reading go straight to avifReader, so
 * those calls share its state.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

final public class AvifExtractor implements MediaTrackSource {

  /**
   * Reused by every matchesBrand call, and reset to 4 bytes each time, so only the bytes just
   * peeked are compared.
   */
  public final ParsableByteArray headerBuffer = new ParsableByteArray(4);

  public final ChunkReader avifReader = new ChunkReader(-1, -1, "image/avif");

  /**
   * Returns true only when the next 4 peeked bytes equal fourCC. The comparison relies on each
   * peek moving the peek position on, so successive calls check consecutive fields.
   */
  public final boolean matchesBrand(ExtractorInput2 input, int fourCC) throws IOException {
    headerBuffer.reset(4);
    byte[] bytes = headerBuffer.getData();
    ((DefaultExtractorInput) input).peekFully(bytes, 0, 4, false);
    return headerBuffer.readUnsignedInt() == fourCC;
  }

  @Override
  public List getSniffFailureDetails() {
    return MediaTrackSourceDefaults.getSniffFailureDetails(this);
  }

  @Override
  public void release() {
    // Nothing to do
  }

  @Override
  public MediaTrackSource getUnderlyingImplementation() {
    return MediaTrackSourceDefaults.getUnderlyingImplementation(this);
  }

  @Override
  public void seek(long position, long timeUs) {
    avifReader.seek(position, timeUs);
  }

  @Override
  public boolean advance(ExtractorInput2 input) throws IOException {
    DefaultExtractorInput input2 = (DefaultExtractorInput) input;
    // Skip the 4-byte box size, then match the brand, (ftyp)(avif).
    input2.advancePeekPosition(4, false);
    // The && short-circuits, so the avif brand is only peeked once ftyp has matched; a non-ftyp
    // input stops after one comparison.
    return matchesBrand(input, 0x66747970) // (ftyp)
        && matchesBrand(input, 0x61766966); // (avif)
  }

  @Override
  public void setListener(ChannelSource output) {
    avifReader.setListener(output);
  }

  @Override
  public int readData(ExtractorInput2 input, TimestampHolder2 seekPosition) throws IOException {
    return avifReader.readData(input, seekPosition);
  }
}
