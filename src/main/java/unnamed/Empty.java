/*
 * Holds one EmptyValue, created once when the class initializes and shared by every reader.
 */
package unnamed;

public final class Empty {

    public static final EmptyValue EMPTY = new EmptyValue();
}
