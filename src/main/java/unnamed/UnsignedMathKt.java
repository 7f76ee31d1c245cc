/*
 * Static entry points, marked as available since Kotlin 1.5, for unsigned addition and division on
 * int and long values. Each passes its two operands unchanged to the matching UnsignedMath method
 * and returns that method's result as it is.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UnsignedMathKt {
  @SinceKotlin(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final int addUInt(int left, int right) {
    return UnsignedMath.uintAdd(left, right);
  }

  @SinceKotlin(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final long addULong(long left, long right) {
    return UnsignedMath.ulongAdd(left, right);
  }

  @SinceKotlin(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final int divideUInt(int left, int right) {
    return UnsignedMath.uintDivide(left, right);
  }

  @SinceKotlin(version = "1.5")
  @ExperimentalMarker
  @OptInTo(markerClass = {ExperimentalUnsigned.class})
  public static final long divideULong(long left, long right) {
    return UnsignedMath.ulongDivide(left, right);
  }
}
