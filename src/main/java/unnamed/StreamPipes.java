/*
 * Turns an InputStream into a pipe: a PipeCopier on a shared executor fills the write end while
 * the read end is returned at once.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipes {

	public static ParcelFileDescriptor createPipeFromStream(final InputStream in) throws
			IOException {

		var fds = ParcelFileDescriptor.createPipe();
		var readFd = fds[0];
		var writeFd = fds[1];

		Scopes.executor.execute(new PipeCopier(in, writeFd));
		return readFd;
	}
}
