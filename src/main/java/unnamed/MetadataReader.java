package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.EOFException;
import java.io.IOException;
import androidx.annotation.Nullable;

/** Facilitates the extraction of metadata from ID3 tags. */
public final class MetadataReader {

  /**
   * Holds one 10-byte ID3 header.
   */
  public final ParsableBuffer scratch = new ParsableBuffer(10);

  /**
   * Peeks data from the input, and parses and returns the first ID3 tag. If multiple ID3 tags are
   * present, only the first is parsed and returned. The input's peek position will be updated.
   *
   * @param input The {@link ExtractorInput} from which ID3 tag data should be read.
   * @param id3FramePredicate Determines which frames are decoded. Null means that all frames are
   *     decoded.
   * @return The first parsed ID3 tag, or null if no ID3 tag was found.
   * @throws IOException If an error occurred peeking from the input.
   * @throws InterruptedException If interrupted while peeking from the input.
   */
  @Nullable
  public Metadata readMetadata(
      ExtractorInput input, @Nullable Id3Parser.Callback id3FramePredicate)
      throws IOException, InterruptedException {
    int totalSize = 0;
    Metadata metadata = null;
    // Walks consecutive ID3 tags at the start of the input and stops at the first header that is
    // not ID3.
    while (true) {
      try {
        input.peekFully(scratch.data, 0, 10);
      } catch (EOFException e) {
        // If input has less than a full header, ignore the rest.
        break;
      }
      scratch.setPosition(0);
      int id = scratch.readUnsignedInt24();
      if (id != Id3Parser.ID3_TAG_ID) {
        break;
      }
      scratch.skipBytes(3); // Major version, minor version, flags.
      // The size excludes the 10-byte header. For example, framesSize 1000 gives tagSize 1010.
      int framesSize = scratch.readSynchSafeInt();
      int tagSize = 10 + framesSize;
      // Only the first tag is decoded; later tags are only skipped over.
      if (metadata == null) {
        byte[] id3Data = new byte[tagSize];
        System.arraycopy(scratch.data, 0, id3Data, 0, 10);
        input.peekFully(id3Data, 10, framesSize);
        metadata = new Id3Parser(id3FramePredicate).decode(id3Data, tagSize);
      } else {
        input.advancePeekPosition(framesSize);
      }
      totalSize += tagSize;
    }
    // Peeks past a non-ID3 header are undone. The peek position ends right after all tags: for
    // tags of 1010 and 510 bytes, at 1520.
    input.resetPeekPosition();
    input.advancePeekPosition(totalSize);
    return metadata;
  }
}
