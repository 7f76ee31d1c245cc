/*
 * Contract for checking readiness, reading into an InputBuffer, reporting IOExceptions and
 * skipping data.
 */
package unnamed;

import java.io.IOException;

public interface SampleStream {

  boolean isReady();

  void maybeThrowError() throws IOException;

  int read(ResponseHolder responseHolder, InputBuffer buffer, int readFlags);

  int skipData(long positionUs);
}
