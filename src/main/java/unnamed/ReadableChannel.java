/*
 * Declares reading from an ExtractorInput, skipping n, and taking a Snapshot.
 */
package unnamed;

import java.io.IOException;

public interface ReadableChannel {

	long read(ExtractorInput expected) throws IOException, InterruptedException;

	long skip(long n);

	Snapshot getSnapshot();

}
