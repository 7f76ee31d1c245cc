/*
 * A checked exception with no message, code or members of its own.
 */
package unnamed;

public final class UnavailableException extends Exception {
}
