/*
 * Bit operations on bytes and shorts treated as unsigned: rotations, leading and trailing zero
 * counts, bit counts, and highest or lowest set bit. Each widens to int, masking with 255 or
 * 0xFFFF where sign extension would change the result, uses Integer routines or shifts, and
 * narrows back.
 */
package unnamed;

import kotlin.SinceKotlin;

public class UnsignedBitsKt extends NumbersBase {
   @OptInMarker(
      markerClass = ExperimentalUnsigned.class
   )
   @SinceKotlin(
      version = "1.6"
   )
   public static final byte rotateLeftByte(byte value, int bitCount) {
      // The masked count keeps rotations within 0..7, so -1 acts as 7, a left rotation by 7.
      bitCount &= 7;
      // For 0x81 rotated by 1: 129 >>> 7 gives 1, v << 1 has low byte 0x02, and OR then narrowing
      // yields 0x03.
      return (byte) ((value & 255) >>> 8 - bitCount | value << bitCount);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int numberOfLeadingZerosShort(short value) {
      // Subtracting 16 removes the upper half of the int; 1 gives 31 - 16 = 15, and 0 gives 16.
      return Integer.numberOfLeadingZeros(value & '\uffff') - 16;
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int numberOfTrailingZerosShort(short value) {
      // Setting bit 16 caps the result at 16 for zero; sign-extended bits lie above bit 15, so
      // they do not matter.
      return Integer.numberOfTrailingZeros(value | 65536);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final byte lowestOneBitByte(byte value) {
      // No mask is needed: sign extension never changes the lowest set bit.
      return (byte) Integer.lowestOneBit(value);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int bitCountShort(short value) {
      return Integer.bitCount(value & '\uffff');
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final byte highestOneBitByte(byte value) {
      // Without the mask a negative byte would yield 0x80000000, which narrows to 0.
      return (byte) Integer.highestOneBit(value & 255);
   }

   @OptInMarker(
      markerClass = ExperimentalUnsigned.class
   )
   @SinceKotlin(
      version = "1.6"
   )
   public static final byte rotateRightByte(byte value, int bitCount) {
      bitCount &= 7;
      // With a count of 0, v << 8 falls outside the byte, so narrowing returns the input.
      return (byte) ((value & 255) >>> bitCount | value << 8 - bitCount);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int numberOfTrailingZerosByte(byte value) {
      // Bit 8 caps the count at 8 when the value is zero.
      return Integer.numberOfTrailingZeros(value | 256);
   }

   @OptInMarker(
      markerClass = ExperimentalUnsigned.class
   )
   @SinceKotlin(
      version = "1.6"
   )
   public static final short rotateLeftShort(short value, int bitCount) {
      bitCount &= 15;
      return (short) ((value & '\uffff') >>> 16 - bitCount | value << bitCount);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int bitCountByte(byte value) {
      // Masking keeps sign bits out: -1 counts 8, not 32.
      return Integer.bitCount(value & 255);
   }

   @OptInMarker(
      markerClass = ExperimentalUnsigned.class
   )
   @SinceKotlin(
      version = "1.6"
   )
   public static final short rotateRightShort(short value, int bitCount) {
      bitCount &= 15;
      return (short) ((value & '\uffff') >>> bitCount | value << 16 - bitCount);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final short highestOneBitShort(short value) {
      return (short) Integer.highestOneBit(value & '\uffff');
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final short lowestOneBitShort(short value) {
      return (short) Integer.lowestOneBit(value);
   }

   @ExperimentalMarker
   @SinceKotlin(
      version = "1.4"
   )
   public static final int numberOfLeadingZerosByte(byte value) {
      // 1 gives 31 - 24 = 7; zero gives 8.
      return Integer.numberOfLeadingZeros(value & 255) - 24;
   }
}
