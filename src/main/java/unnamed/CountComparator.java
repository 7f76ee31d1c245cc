/*
 * Orders Settings3 objects by ascending count, shared through one stateless INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class CountComparator implements Comparator {
    public static final CountComparator INSTANCE = new CountComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        Settings3 second = (Settings3) obj2;
        Settings3 first = (Settings3) obj1;
        // A negative result puts first before second; for example, counts 2 and 5 give 2 - 5 = -3.
        return first.count - second.count;
    }
}
