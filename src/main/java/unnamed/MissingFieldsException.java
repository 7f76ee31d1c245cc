/*
 * Unchecked exception with one fixed message, whatever message object is passed in.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(StreamHandler incompleteMessage) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
