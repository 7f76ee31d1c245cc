package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Extracts media from a progressive stream.
 */
public interface Extractor {

  /**
   * Returns the position of the extractor within its input, in bytes.
   *
   * @return The byte offset.
   */
  long getPosition();

  /**
   * Releases all allocated resources.
   */
  void release();
  /**
   * Going by the names, position is a byte offset like getPosition's, and timeUs is in
   * microseconds.
   */
  void seek(long position, long timeUs);
  /**
   * Input failures surface as IOException; the int result is defined by the implementation.
   */
  int read(TimestampHolder2 extractorInput) throws IOException;
  /**
   * Initializes the extractor with an input, and provides a listener to use for extracted data.
   *
   * @param feeder The {@link ByteReader} from which data should be read.
   * @param uri The {@link Uri} from which the media is obtained.
   */
  void open(ByteReader feeder, Uri uri, Map responseHeaders, long position, long size, ChannelSource extractorOutput) throws IOException;
  /**
   * Resets the extractor.
   */
  void reset();
}
