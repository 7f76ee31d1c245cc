/*
 * Fixed set of three named constants. equals is not overridden, so instances compare by identity,
 * and toString returns the stored name, for example "TINK".
 */
package unnamed;

public final class KeyPrefix {

    public static final KeyPrefix TINK;
    public static final KeyPrefix CRUNCHY;
    public static final KeyPrefix NO_PREFIX;

    static {
        TINK = new KeyPrefix("TINK");
        CRUNCHY = new KeyPrefix("CRUNCHY");
        NO_PREFIX = new KeyPrefix("NO_PREFIX");
    }

    public final String name;

    public KeyPrefix(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
