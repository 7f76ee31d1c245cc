package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Data object representing the header of an Ogg page. */
public final class OggPageHeader {

  /** OGG capture pattern identifying begin of a new page. */
  public static final int CAPTURE_PATTERN = AndroidVersion2.getIntegerCode("OggS");

  /** Length of header without final segment table. */
  public static final int HEADER_SIZE = 27;

  /** Max paylod length of a single Ogg packet. */
  public static final int MAX_SEGMENTS_TOTAL = 255 * 255;
  public static final int MAX_SEGMENT_SIZE = 255;

  /** Max total page size (header + payload). */
  public static final int PAGE_SIZE_MAX = HEADER_SIZE + 255 + MAX_SEGMENTS_TOTAL;

  public int revision;
  public int headerType;
  public long granulePosition;
  public long streamSerialNumber;
  public long pageSequenceNumber;
  public long pageChecksum;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;
  public final int[] laceValues;

  public final ParsableByteArray2 scratch;

  /** Creates a new Ogg header holder. */
  public OggPageHeader() {
    laceValues = new int[MAX_SEGMENT_SIZE];
    scratch = new ParsableByteArray2(MAX_SEGMENT_SIZE);
  }

  public void reset() {
    revision = 0;
    headerType = 0;
    granulePosition = 0;
    streamSerialNumber = 0;
    pageSequenceNumber = 0;
    pageChecksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  /**
   * Peeks the page header from input, and populate the fields. Method returns false if EoF is
   * reached or end of stream input has been read. If so, an exception is thrown if quiet
   * is false.
   */
  public boolean readPageHeader(ExtractorInput input, boolean quiet)
      throws IOException, InterruptedException {
    scratch.reset();
    reset();

    boolean hasEnoughBytes =
        input.OooO0O0() == -1
            || (input.OooO0O0() - input.OooO0o() >= HEADER_SIZE);
    if (!hasEnoughBytes || !input.OooO0o0(scratch.data, 0, HEADER_SIZE, true)) {
      if (quiet) {
        return false;
      } else {
        throw new EOFException();
      }
    }

    int pageHeaderCapturePattern = scratch.readInt();
    if (pageHeaderCapturePattern != CAPTURE_PATTERN) {
      if (quiet) {
        return false;
      } else {
        throw new IoFailureException("expected OggS capture pattern at begin of page");
      }
    }

    revision = scratch.readUnsignedByte();
    if (revision != 0x00) {
      if (quiet) {
        return false;
      } else {
        throw new IoFailureException("unsupported bit stream revision");
      }
    }

    headerType = scratch.readUnsignedByte();

    granulePosition = scratch.readLittleEndianLong();
    streamSerialNumber = scratch.readLittleEndianUnsignedInt();
    pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
    pageChecksum = scratch.readLittleEndianUnsignedInt();
    pageSegmentCount = scratch.readUnsignedByte();
    headerSize = HEADER_SIZE + pageSegmentCount;

    // peek the lacing values
    scratch.reset();
    input.OooOO0o(scratch.data, 0, pageSegmentCount);

    // calculate total size of page excluding this header
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.readUnsignedByte();
      payloadSize += laceValues[i];
    }

    return true;
  }
}
