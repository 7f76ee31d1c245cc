/*
 * Table variant whose row keys are sorted, adding sorted views of the row key set and the row map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

@GwtCompatible3
@Annotated
public interface SortedRowTable<R, C, V> extends Table<R, C, V> {
   @Override
   Set rowKeySet();

   SortedSet<R> sortedRowKeySet();

   @Override
   Map rowMap();

   SortedMap<R, Map<C, V>> sortedRowMap();
}
