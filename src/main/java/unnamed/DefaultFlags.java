/*
 * Defines NONE as zero, the value with no flag bits set.
 */
package unnamed;

public final class DefaultFlags extends ZeroConstants {
    public static final int NONE = 0x0;
}
