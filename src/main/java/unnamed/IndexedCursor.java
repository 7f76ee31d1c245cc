/*
 * A cursor over integer values that can be shifted by an offset, searched over a range, read by
 * index and advanced.
 */
package unnamed;

public interface IndexedCursor extends Element2 {
   IndexedCursor withOffset(int offset);

   int indexOfRange(int start, int end);

   int valueAt(int index);

   void advance(int count);

   @Override
   Element2 slice(int index);
}
