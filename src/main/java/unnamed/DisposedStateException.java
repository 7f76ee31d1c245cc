/*
 * Unchecked IllegalStateException subtype with no members; its implicit constructor sets no
 * message.
 */
package unnamed;

public final class DisposedStateException extends IllegalStateException {
}
