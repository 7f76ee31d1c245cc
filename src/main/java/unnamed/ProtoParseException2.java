/*
 * IOException for parse failures that can also record that parsing stopped partway through a
 * message. The flag starts false and is set only by markUnfinished.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException2 extends IOException {
    public boolean unfinishedMessage = false;

    public final void markUnfinished() {
        this.unfinishedMessage = true;
    }

    public final boolean isUnfinished() {
        return this.unfinishedMessage;
    }

    /**
     * Reuses the wrapped exception's message as well as keeping it as the cause.
     */
    public ProtoParseException2(IOException iOException) {
        super(iOException.getMessage(), iOException);
    }

    public ProtoParseException2(String message) {
        super(message);
    }

    public ProtoParseException2(String message, IOException cause) {
        // Keeps the given message and cause.
        super(message, cause);
    }
}
