/*
 * IOException subclass that only passes a message and cause, or a cause alone, to the IOException
 * constructors.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public class LegacyIOException extends IOException {
    public static final long SERIAL_VERSION_UID = 1L;

    public LegacyIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public LegacyIOException(Throwable cause) {
        super(cause);
    }
}
