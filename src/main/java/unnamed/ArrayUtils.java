/*
 * Provides shared empty arrays and binary searches over the sorted prefix of int and long arrays.
 * It also rounds a byte count up to a size of the form 2^n - 12 and converts that back to an
 * element count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
  
  @NonNull
  @JvmField
  public static final int[] EMPTY_INTS = new int[0];
  
  @NonNull
  @JvmField
  public static final long[] EMPTY_LONGS = new long[0];
  
  @NonNull
  @JvmField
  public static final Object[] EMPTY_OBJECTS = new Object[0];
  
  // Returns the index of value, or the bitwise complement of its insertion point.
  public static final int binarySearchInts(@NonNull int[] array, int size, int value) {
    Intrinsics.checkNotNullParameter(array, "array");
    // Only the first size elements are searched, and they must be in ascending order; a size of 0
    // skips the loop and returns ~0, which is -1.
    int hi = size - 1;
    int lo = 0;
    while (lo <= hi) {
      // Addition binds tighter than >>>, so this is (lo + hi) >>> 1; the unsigned shift keeps mid
      // non-negative even if the sum overflows.
      int mid = lo + hi >>> 1;
      int midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
        continue;
      }
      if (midVal <= value) {
        return mid;
      }
      hi = mid - 1;
    }
    // Example: searching for 5 in {1, 3, 7} moves lo to 2, then hi to 1, and returns ~2, which is
    // -3.
    return ~lo;
  }
  
  // Returns the index of value, or the bitwise complement of its insertion point.
  public static final int binarySearchLongs(@NonNull long[] array, int size, long value) {
    Intrinsics.checkNotNullParameter(array, "array");
    int hi = size - 1;
    int lo = 0;
    while (lo <= hi) {
      int mid = lo + hi >>> 1;
      long midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
        continue;
      }
      if (midVal <= value) {
        return mid;
      }
      hi = mid - 1;
    }
    return ~lo;
  }
  
  public static final boolean equalObjects(@Nullable Object left, @Nullable Object right) {
    return Intrinsics.areEqual(left, right);
  }
  
  // Smallest size of the form 2^n - 12 that holds byteSize.
  public static final int roundToIdealSize(int byteSize) {
    for (int shift = 4; shift < 32; shift++) {
      int ideal = (1 << shift) - 12;
      if (byteSize <= ideal) {
        return ideal;
      }
    }
    return byteSize;
  }
  
  public static final int idealLongArraySize(int need) {
    // Example: need 3 gives 24 bytes, which rounds up to 52, so the result is 6 longs.
    return roundToIdealSize(need * 8) / 8;
  }
  
  public static final int idealIntArraySize(int need) {
    return roundToIdealSize(need * 4) / 4;
  }
}
