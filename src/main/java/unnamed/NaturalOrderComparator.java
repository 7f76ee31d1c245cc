/*
 * Orders objects by their own compareTo, so both arguments must be Comparable or a
 * ClassCastException follows.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
