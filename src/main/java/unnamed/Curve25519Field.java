/*
 * Arithmetic on integers modulo 2^255 - 19, held as ten long limbs that alternate 26 and 25 bits,
 * so the limbs start at bits 0, 26, 51, 77, 102, 128, 153, 179, 204 and 230. add and subtract work
 * limb by limb with no carry. multiply and square build 19 partial-product limbs and pass them to
 * reduce, which folds the upper nine into the lower ten by 19, since 2^255 is 19 modulo the prime,
 * and then calls carry. fromBytes and toBytes convert to and from 32 little-endian bytes, and
 * toBytes also yields the fully reduced value.
 */
package unnamed;

import java.util.Arrays;

public final class Curve25519Field {
   public static final int ZERO = 0;
   /**
    * Byte index where each limb's 32-bit read window starts; with LIMB_SHIFTS it gives the limb's
    * bit position, for limb 3 8*9 + 5 = 77 and for limb 9 8*28 + 6 = 230.
    */
   public static final int[] BYTE_OFFSETS = new int[]{0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
   public static final int[] LIMB_SHIFTS = new int[]{0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
   /**
    * Indexed by limb parity: 2^26 - 1 for even limbs and 2^25 - 1 for odd ones; LIMB_BITS holds
    * the matching widths.
    */
   public static final int[] LIMB_MASKS = new int[]{67108863, 33554431};
   public static final int[] LIMB_BITS = new int[]{26, 25};

   /**
    * Output may be the same array as either input, since each index is read before it is written;
    * nothing is carried, so sums can exceed 26 or 25 bits.
    */
   public static void add(long[] output, long[] values, long[] addends) {
      for (int index = 0; index < 10; index++) {
         output[index] = values[index] + addends[index];
      }
   }

   /**
    * Limbs may turn negative here; carry divides with truncation and toBytes borrows, so both
    * accept negative limbs.
    */
   public static void subtract(long[] output, long[] values, long[] subtractors) {
      for (int index = 0; index < 10; index++) {
         output[index] = values[index] - subtractors[index];
      }
   }

   // Folds limbs 10..18 into limbs 0..8 (times 19), carries, and copies the 10 limbs to output.
   public static void reduce(long[] input, long[] output) {
      // Shorter inputs are copied into a zero-padded 19-limb array, while a 19-limb input is
      // changed in place; multiply and square pass a fresh array. carry also needs index 10 to
      // exist.
      int length = input.length;
      if (length != 19) {
         long[] copy = new long[19];
         System.arraycopy(input, 0, copy, 0, length);
         input = copy;
      }

      // x << 4 plus x << 1 plus x is 19x. Limb 18 weighs 2^255 times limb 8, so input[18] = 2 adds
      // 38 to input[8].
      input[8] += input[18] << 4;
      input[8] += input[18] << 1;
      input[8] += input[18];
      input[7] += input[17] << 4;
      input[7] += input[17] << 1;
      input[7] += input[17];
      input[6] += input[16] << 4;
      input[6] += input[16] << 1;
      input[6] += input[16];
      input[5] += input[15] << 4;
      input[5] += input[15] << 1;
      input[5] += input[15];
      input[4] += input[14] << 4;
      input[4] += input[14] << 1;
      input[4] += input[14];
      input[3] += input[13] << 4;
      input[3] += input[13] << 1;
      input[3] += input[13];
      input[2] += input[12] << 4;
      input[2] += input[12] << 1;
      input[2] += input[12];
      input[1] += input[11] << 4;
      input[1] += input[11] << 1;
      input[1] += input[11];
      input[0] += input[10] << 4;
      input[0] += input[10] << 1;
      input[0] += input[10];
      // After carry only the low ten limbs hold the value, so only they go to output.
      carry(input);
      System.arraycopy(input, 0, output, 0, 10);
   }

   // Carries alternately at 26 and 25 bits; the overflow in limb 10 is folded back into limb 0 (times 19).
   public static void carry(long[] input) {
      // Index 10 is scratch for the carry out of limb 9 and must start at zero, since reduce has
      // already folded its old value.
      input[10] = 0L;

      for (int index = 0; index < 10; index += 2) {
         // Long division truncates toward zero, so a negative limb keeps a negative remainder
         // instead of borrowing; 67108865 leaves 1 and carries 1.
         long temp = input[index] / 67108864;
         input[index] -= temp << 26;
         int nextIndex = index + 1;
         input[nextIndex] += temp;
         temp = input[nextIndex] / 33554432;
         input[nextIndex] -= temp << 25;
         input[nextIndex + 1] += temp;
      }

      // Limb 10 weighs 2^255, so it re-enters limb 0 times 19; only limb 0 is carried again, so
      // limb 1 can end above 25 bits.
      input[0] += input[10] << 4;
      input[0] += input[10] << 1;
      input[0] += input[10];
      input[10] = 0L;
      long temp = input[0] / 67108864;
      input[0] -= temp << 26;
      input[1] += temp;
   }

   // Odd-by-odd limb products are counted twice because of the alternating 26/25-bit limb sizes.
   public static void multiply(long[] output, long[] values, long[] multipliers) {
      long a0 = values[0];
      long a1 = values[1];
      long a2 = values[2];
      long a3 = values[3];
      long a4 = values[4];
      long a5 = values[5];
      long a6 = values[6];
      long a7 = values[7];
      long a8 = values[8];
      long a9 = values[9];
      long b0 = multipliers[0];
      long b1 = multipliers[1];
      long b2 = multipliers[2];
      long b3 = multipliers[3];
      long b4 = multipliers[4];
      long b5 = multipliers[5];
      long b6 = multipliers[6];
      long b7 = multipliers[7];
      long b8 = multipliers[8];
      long b9 = multipliers[9];
      // prod[k] sums a[i]*b[j] over i + j = k. Limbs 1 and 1 weigh 2^26 each, so their product
      // weighs 2^52, yet limb 2 weighs 2^51, hence (a1 + a1) * b1.
      long cross4 = a1 * b3 + a3 * b1;
      long cross6 = a3 * b3 + a1 * b5 + a5 * b1;
      long cross8 = a3 * b5 + a5 * b3 + a1 * b7 + a7 * b1;
      long cross10 = a5 * b5 + a3 * b7 + a7 * b3 + a1 * b9 + b1 * a9;
      long cross12 = a5 * b7 + a7 * b5 + a3 * b9 + b3 * a9;
      long cross14 = a7 * b7 + a5 * b9 + b5 * a9;
      long cross16 = a7 * b9 + b7 * a9;
      // Nineteen limbs, indices 0 to 18, which reduce takes without padding.
      long[] prod = new long[]{
         a0 * b0,
         a0 * b1 + a1 * b0,
         (a1 + a1) * b1 + a0 * b2 + a2 * b0,
         a1 * b2 + a2 * b1 + a0 * b3 + a3 * b0,
         a2 * b2 + (cross4 + cross4) + a0 * b4 + a4 * b0,
         a2 * b3 + a3 * b2 + a1 * b4 + a4 * b1 + a0 * b5 + a5 * b0,
         cross6 + cross6 + a2 * b4 + a4 * b2 + a0 * b6 + a6 * b0,
         a3 * b4 + a4 * b3 + a2 * b5 + a5 * b2 + a1 * b6 + a6 * b1 + a0 * b7 + a7 * b0,
         a4 * b4 + (cross8 + cross8) + a2 * b6 + a6 * b2 + a0 * b8 + a8 * b0,
         a4 * b5 + a5 * b4 + a3 * b6 + a6 * b3 + a2 * b7 + a7 * b2 + a1 * b8 + a8 * b1 + a0 * b9 + b0 * a9,
         cross10 + cross10 + a4 * b6 + a6 * b4 + a2 * b8 + a8 * b2,
         a5 * b6 + a6 * b5 + a4 * b7 + a7 * b4 + a3 * b8 + a8 * b3 + a2 * b9 + b2 * a9,
         a6 * b6 + (cross12 + cross12) + a4 * b8 + a8 * b4,
         a6 * b7 + a7 * b6 + a5 * b8 + a8 * b5 + a4 * b9 + b4 * a9,
         cross14 + cross14 + a6 * b8 + a8 * b6,
         a7 * b8 + a8 * b7 + a6 * b9 + b6 * a9,
         a8 * b8 + (cross16 + cross16),
         a8 * b9 + b8 * a9,
         (a9 + a9) * b9
      };
      reduce(prod, output);
   }

   /**
    * Gives the same result as multiply(output, values, values), but each pair i != j is computed
    * once and doubled, and an odd pair is doubled again, as in prod[4] = v2^2 + 4*v1*v3 + 2*v0*v4.
    */
   public static void square(long[] output, long[] values) {
      long v0 = values[0];
      long v1 = values[1];
      long v2 = values[2];
      long v3 = values[3];
      long v4 = values[4];
      long v5 = values[5];
      long v6 = values[6];
      long v7 = values[7];
      long v8 = values[8];
      long v9 = values[9];
      // Each termK is half of prod[K], apart from an even limb's square added outside it, so the
      // assignments below only double it.
      long term2 = v1 * v1 + v0 * v2;
      long term3 = v1 * v2 + v0 * v3;
      long term5 = v2 * v3 + v1 * v4 + v0 * v5;
      long term6 = v3 * v3 + v2 * v4 + v0 * v6 + (v1 + v1) * v5;
      long term7 = v3 * v4 + v2 * v5 + v1 * v6 + v0 * v7;
      long cross8 = v1 * v7 + v3 * v5;
      long term8 = v2 * v6 + v0 * v8 + (cross8 + cross8);
      long term9 = v4 * v5 + v3 * v6 + v2 * v7 + v1 * v8 + v0 * v9;
      long cross10 = v3 * v7 + v1 * v9;
      long term10 = v5 * v5 + v4 * v6 + v2 * v8 + (cross10 + cross10);
      long term11 = v5 * v6 + v4 * v7 + v3 * v8 + v2 * v9;
      long cross12 = v5 * v7 + v3 * v9;
      long term12 = v4 * v8 + (cross12 + cross12);
      long term13 = v6 * v7 + v5 * v8 + v4 * v9;
      long term14 = v7 * v7 + v6 * v8 + (v5 + v5) * v9;
      long term15 = v7 * v8 + v6 * v9;
      long[] prod = new long[19];
      prod[0] = v0 * v0;
      prod[1] = (v0 + v0) * v1;
      prod[2] = term2 + term2;
      prod[3] = term3 + term3;
      prod[4] = v2 * v2 + v1 * 4L * v3 + (v0 + v0) * v4;
      prod[5] = term5 + term5;
      prod[6] = term6 + term6;
      prod[7] = term7 + term7;
      prod[8] = v4 * v4 + (term8 + term8);
      prod[9] = term9 + term9;
      prod[10] = term10 + term10;
      prod[11] = term11 + term11;
      prod[12] = v6 * v6 + (term12 + term12);
      prod[13] = term13 + term13;
      prod[14] = term14 + term14;
      prod[15] = term15 + term15;
      prod[16] = v8 * v8 + v7 * 4L * v9;
      prod[17] = (v8 + v8) * v9;
      prod[18] = (v9 + v9) * v9;
      reduce(prod, output);
   }

   /**
    * Needs at least 32 bytes, since limb 9 reads bytes 28 to 31. Limb 9 keeps bits 230 to 254, so
    * the top bit of byte 31 is dropped, and values from 2^255 - 19 upward stay unreduced.
    */
   public static long[] fromBytes(byte[] buffer) {
      long[] limbs = new long[10];

      for (int index = 0; index < 10; index++) {
         int offset = BYTE_OFFSETS[index];
         // & 255 undoes Java's sign extension of bytes.
         long byte0 = buffer[offset] & 255;
         long byte1 = (long)(buffer[offset + 1] & 255) << 8;
         long byte2 = (long)(buffer[offset + 2] & 255) << 16;
         long byte3 = (long)(buffer[offset + 3] & 255) << 24;
         int shift = LIMB_SHIFTS[index];
         int mask = LIMB_MASKS[index & 1];
         limbs[index] = (byte0 | byte1 | byte2 | byte3) >> shift & mask;
      }

      return limbs;
   }

   /**
    * Works on a copy of the first ten limbs, so input is left unchanged.
    */
   public static byte[] toBytes(long[] input) {
      long[] limbs = Arrays.copyOf(input, 10);

      // Negative limbs borrow from the next limb; the top limb borrows from limb 0 (times 19).
      for (int pass = 0; pass < 2; pass++) {
         int index = 0;
         while (index < 9) {
            long limb = limbs[index];
            int bits = LIMB_BITS[index & 1];
            // For a limb within int range, limb >> 31 is all ones when the limb is negative and
            // zero otherwise. A negative limb -5 at 26 bits gives borrow 1, becomes 67108859, and
            // the next limb drops by 1.
            int borrow = -(int) ((limb >> 31 & limb) >> bits);
            limbs[index] = limb + (borrow << bits);
            index++;
            limbs[index] -= borrow;
         }
         long top = limbs[9];
         int topBorrow = -(int) ((top >> 31 & top) >> 25);
         limbs[9] = top + (topBorrow << 25);
         // The borrow from limb 9 weighs 2^255, so limb 0 gives back 19 per unit.
         limbs[0] -= topBorrow * 19L;
      }

      long first = limbs[0];
      // The last fold can leave limb 0 negative, so it borrows once more from limb 1.
      int firstBorrow = -(int) ((first >> 31 & first) >> 26);
      limbs[0] = first + (firstBorrow << 26);
      limbs[1] -= firstBorrow;

      // Masks each limb to its width and adds the excess to the next; the second pass lets a carry
      // ripple across several limbs.
      for (int pass = 0; pass < 2; pass++) {
         int index = 0;
         while (index < 9) {
            long limb = limbs[index];
            int parity = index & 1;
            int bits = LIMB_BITS[parity];
            limbs[index] = limb & LIMB_MASKS[parity];
            index++;
            limbs[index] += (int) (limb >> bits);
         }
      }

      long last = limbs[9];
      limbs[9] = last & 0x1ffffffL;
      // Overflow above bit 255 re-enters limb 0 times 19.
      limbs[0] += (int) (last >> 25) * 19L;
      // All ones only if limb 0 is at least 0x3ffffed and every other limb is at its maximum.
      int mask = ~((int) limbs[0] - 67108845 >> 31);
      for (int index = 1; index < 10; index++) {
         // equal is all ones only when the limb equals its mask. After the shifts by 16, 8, 4 and
         // 2, bit 31 is the AND of bits 31 to 1, and equal & (equal + equal) adds bit 0, so >> 31
         // yields -1 or 0.
         int equal = ~((int) limbs[index] ^ LIMB_MASKS[index & 1]);
         equal &= equal << 16;
         equal &= equal << 8;
         equal &= equal << 4;
         equal &= equal << 2;
         mask &= (equal & equal + equal) >> 31;
      }
      // With an all-ones mask this subtracts 2^255 - 19 limb by limb, otherwise zero; 2^255 - 18
      // has limb 0 = 0x3ffffee and every other limb at its maximum, and ends as 1.
      limbs[0] -= 0x3ffffed & mask;
      long oddMask = 0x1ffffff & mask;
      limbs[1] -= oddMask;
      for (int index = 2; index < 10; index += 2) {
         limbs[index] -= 0x3ffffff & mask;
         limbs[index + 1] -= oddMask;
      }
      // Moves each limb to its bit offset within its 4-byte window.
      for (int index = 0; index < 10; index++) {
         limbs[index] <<= LIMB_SHIFTS[index];
      }

      byte[] output = new byte[32];
      for (int index = 0; index < 10; index++) {
         int offset = BYTE_OFFSETS[index];
         long limb = limbs[index];
         // OR instead of plain assignment because neighbouring limbs share a byte: limb 0 fills
         // bits 0 to 25, and limb 1 starts at bit 2 of byte 3.
         output[offset] = (byte) (output[offset] | limb & 0xffL);
         output[offset + 1] = (byte) (output[offset + 1] | limb >> 8 & 0xffL);
         output[offset + 2] = (byte) (output[offset + 2] | limb >> 16 & 0xffL);
         output[offset + 3] = (byte) (output[offset + 3] | limb >> 24 & 0xffL);
      }

      return output;
   }
}
