/*
 * Presents two data sources as one byte range split at splitPosition. Bytes before it come from
 * the first source and bytes from it onward from the second, both addressed by the same URI and
 * absolute positions. open() builds a sub-spec for each side the request touches and sums their
 * lengths. read() tracks the shared position, filling from the first source up to the split and
 * then from the second in the same call. close() closes both sources whichever were opened.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class RangedDataSource implements DataSource3 {

  public final DataSource3 firstSource;
  public final DataSource3 secondSource;
  public final long splitPosition;

  public long position;
  public Uri uri;
  private boolean secondOpened;

  public RangedDataSource(
      DataSource3 firstSource, int splitPosition, DataSource3 secondSource) {
    this.firstSource = firstSource;
    this.splitPosition = splitPosition;
    this.secondSource = secondSource;
  }

  @Override
  public void addTransferListener(PreloadListener transferListener) {
    // Do nothing.
  }

  @Override
  public long open(DataSpec2 dataSpec) throws IOException {
    uri = dataSpec.uri;
    long dataSpecPosition = dataSpec.position;

    DataSpec2 firstDataSpec = null;
    // Example: split 100 with a request at position 40, length 100, gives a first spec at 40 of
    // length 60 and a second spec at 100 of length 40.
    if (dataSpecPosition < splitPosition) {
      long length = dataSpec.length;
      long firstLength = splitPosition - dataSpecPosition;
      if (length != -1L) {
        firstLength = Math.min(length, firstLength);
      }
      firstDataSpec = new DataSpec2(uri, dataSpecPosition, firstLength, null);
    }

    DataSpec2 secondDataSpec = null;
    long length = dataSpec.length;
    // An unknown length (-1) always reaches the second source, left open-ended. Example: position
    // 150, length 20 skips the first source and asks the second for 150, length 20.
    if (length == -1L || dataSpecPosition + length > splitPosition) {
      long secondPosition = Math.max(splitPosition, dataSpecPosition);
      long secondLength = length == -1L
          ? -1L
          : Math.min(length, (dataSpecPosition + length) - splitPosition);
      secondDataSpec = new DataSpec2(uri, secondPosition, secondLength, null);
    }

    long openFirst = 0;
    if (firstDataSpec != null) {
      openFirst = firstSource.open(firstDataSpec);
    }

    long openSecond = 0;
    // Recorded so read() can tell a range that never needed the second source from one that
    // reached its end.
    secondOpened = secondDataSpec != null;
    if (secondDataSpec != null) {
      openSecond = secondSource.open(secondDataSpec);
    }

    position = dataSpecPosition;

    // If either side reports an unknown length, the total is unknown too.
    return openFirst == -1L || openSecond == -1L
        ? -1L
        : openFirst + openSecond;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public Map getResponseHeaders() {
    return ImmutableMap3.of();
  }

  @Override
  public void close() throws IOException {
    firstSource.close();
    secondSource.close();
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int result = 0;
    if (position < splitPosition) {
      // Capped at the bytes left before the split, so the first source never reads past it. The
      // cast cannot overflow because the value is at most length.
      int readLength = (int) Math.min(length, splitPosition - position);
      int readFirst = firstSource.read(buffer, offset, readLength);
      // End of the first source ends the whole read, even if the split has not been reached.
      if (readFirst == -1) {
        return -1;
      }
      result += readFirst;
      position += readFirst;
    }
    if (position >= splitPosition) {
      if (!secondOpened) {
        // With no second spec: bytes already read are returned, a zero-length request returns 0,
        // and otherwise -1 signals the end.
        return result > 0 || length == 0 ? result : -1;
      }
      int readLength = length - result;
      // Fills the rest of the caller's buffer after the first-source bytes. Example: length 50 at
      // position 90 with split 100 reads 10 from the first source, then asks the second for 40.
      int readSecond = secondSource.read(buffer, offset + result, readLength);
      if (readSecond == -1) {
        // If the second source ends, the first-source bytes already copied are still returned.
        return result == 0 ? -1 : result;
      }
      result += readSecond;
      position += readSecond;
    }

    return result;
  }
}
