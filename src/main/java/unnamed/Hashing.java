/*
 * Spreads a hash code by multiplying, rotating left 15 bits and multiplying again; null hashes as
 * zero before smearing.
 */
package unnamed;

/**
 * Hash smearing helpers.
 */
public final class Hashing {

  public static int hashOf(Object obj) {
    return smear(obj == null ? 0 : obj.hashCode());
  }

  public static int smear(int hashCode) {
    return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
  }

  // Multiplicative constants for smear().
  static final long C1 = 0xcc9e2d51;
  static final long C2 = 0x1b873593;
}
