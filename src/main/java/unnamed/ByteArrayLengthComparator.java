/*
 * Orders byte arrays by length, shortest first; the subtraction cannot overflow because both
 * lengths are non-negative ints.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
   @Override
   public final int compare(Object left, Object right) {
      byte[] leftArray = (byte[])left;
      byte[] rightArray = (byte[])right;
      return leftArray.length - rightArray.length;
   }
}
