/*
 * Final subclass adding nothing to UnsignedMath; all behavior is inherited.
 */
package unnamed;

public final class UnsignedMathHelper extends UnsignedMath {
}
