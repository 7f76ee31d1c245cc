/*
 * Sets up a SampleExtractorBase with an identity transform and a TsSeeker2 that searches for
 * timestamps over the source. The trackOffsetUs value is passed in two positions: once as is and
 * once plus one.
 */
package unnamed;

public final class WindowedSampleReader extends SampleExtractorBase {

  public WindowedSampleReader(
          StreamSource source, long trackOffsetUs, long transportBytesRead, int timestampSearchBytes, int dataInputBuffer) {
    // 188 is the MPEG transport-stream packet size. 188 * 5 is 940 bytes, and 112800 is 600 * 188.
    super(
        new IdentityTransform(),
        new TsSeeker2(
            timestampSearchBytes,
            source,
            112800),
        trackOffsetUs,
        0L,
        trackOffsetUs + 1L,
        0L,
        transportBytesRead,
        188L,
        188 * 5);
  }
}
