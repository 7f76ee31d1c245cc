/*
 * Orders Event4 objects by descending sortOrder; one shared instance is created in the static
 * initializer.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {

   public static final SortOrderComparator INSTANCE;

   @Override
   public final int compare(Object first, Object second) {
      Event4 secondEvent = (Event4)second;
      Event4 firstEvent = (Event4)first;
      // With first 5 and second 2 this gives 2 - 5 = -3, so 5 sorts first.
      return secondEvent.sortOrder - firstEvent.sortOrder;
   }

   static {
      SortOrderComparator comparator = new SortOrderComparator();
      INSTANCE = comparator;
   }
}
