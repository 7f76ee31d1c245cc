/*
 * Static bridges that turn Java primitives into unsigned 64-bit values held in a long. byte,
 * short, int and long go to LongValue.toULong, and float and double go to FloatingValue.toULong.
 * Each method returns the helper's result unchanged. The annotations mark every method as
 * experimental unsigned API that callers must opt into.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UnsignedLongKt {
   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long byteToULong(final byte b) {
      return LongValue.toULong(b);
   }

   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long doubleToULong(final double d) {
      // Floating inputs use a separate helper from the integer ones, since a fractional value
      // cannot simply be widened to long.
      return FloatingValue.toULong(d);
   }

   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floatToULong(final float f) {
      return FloatingValue.toULong(f);
   }

   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long intToULong(final int i) {
      return LongValue.toULong(i);
   }

   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long shortToULong(final short s) {
      return LongValue.toULong(s);
   }

   @OptInMarker(
      markerClass = {ExperimentalUnsigned.class}
   )
   @ExperimentalMarker
   @SinceKotlin(
      version = "1.5"
   )
   public static final long longToULong(final long l) {
      return LongValue.toULong(l);
   }
}
