/*
 * Holds one int constant, assigned 0 in the static initializer.
 */
package unnamed;

public class ZeroConstants {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }
}
