/*
 * Mutable holder for two strings, a key name and a value, with no behaviour of its own.
 */
package unnamed;

public final class StringPair2 {
    public String keyName;
    public String value;
}
