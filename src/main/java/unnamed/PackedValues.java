package unnamed;

/** Utility methods for working with values that have been packed into longs. */
public final class PackedValues {
  /** Packs two ints into a long, the first in the upper 32 bits. */
  public static  long packInts(int upper, int lower) {
    // The mask stops sign extension of a negative lower value from overwriting the upper half,
    // e.g. packInts(1, -1) = 0x00000001FFFFFFFF.
    long packed = ((long) upper << Integer.SIZE) | (lower & 0xFFFFFFFFL);
    return packed;
  }

  /** Packs the raw bits of two floats into a long, the first in the upper 32 bits. */
  public static  long packFloats(float upper, float lower) {
    long upperInt = Float.floatToRawIntBits(upper);
    long lowerInt = Float.floatToRawIntBits(lower);
    return (upperInt << Float.SIZE) | (lowerInt & 0xFFFFFFFFL);
  }
}
