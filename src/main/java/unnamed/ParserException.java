/*
 * Checked exception with no state and only the implicit constructor.
 */
package unnamed;

public final class ParserException extends Exception {}
