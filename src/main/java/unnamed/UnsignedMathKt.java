package unnamed;

/**
 * Each function passes its arguments unchanged to the matching UnsignedMath routine and returns
 * that result as is.
 */
public final class UnsignedMathKt {
  @SinceVersion(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final int addUInt(int left, int right) {
    return UnsignedMath.uintAdd(left, right);
  }

  @SinceVersion(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final long addULong(long left, long right) {
    return UnsignedMath.ulongAdd(left, right);
  }

  @SinceVersion(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final int divideUInt(int left, int right) {
    // Division behavior, including a zero divisor, is decided by UnsignedMath.uintDivide.
    return UnsignedMath.uintDivide(left, right);
  }

  @SinceVersion(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final long divideULong(long left, long right) {
    return UnsignedMath.ulongDivide(left, right);
  }
}
