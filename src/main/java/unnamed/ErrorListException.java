package unnamed;

import java.util.List;

/**
 * Exception created with a message and a list of errors.
 */
public final class ErrorListException extends Exception {
    /**
     * Creates an instance with the specified message and list of errors.
     *
     * @param message The message string.
     * @param errors  The list of errors.
     */
    public ErrorListException(String message, List errors) {
        super(message);
        // The list is only checked here; it is not stored.
        ListConstants.checkList(errors);
    }
}
