/*
 * Orders Settings3 objects by ascending ratio using Float.compare, through a shared INSTANCE.
 * Arguments of any other type throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    public static final WeightComparator INSTANCE = new WeightComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        Settings3 right = (Settings3) rhs;
        return Float.compare(((Settings3) lhs).ratio, right.ratio);
    }
}
