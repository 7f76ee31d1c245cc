/*
 * Static helpers that return a RowSortedTable's row keys and row map in sorted form.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class StateAccessors {
    public static Set getSet(RowSortedTable table) {
        return table.sortedRowKeySet();
    }

    public static Map getMap(RowSortedTable table) {
        return table.sortedRowMap();
    }
}
