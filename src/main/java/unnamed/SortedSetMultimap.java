/*
 * Multimap contract whose values per key come back as SortedSet, with a valueComparator that may
 * be null. SortedSet versions of lookup, removal and replacement sit beside the inherited
 * MultiValueMap methods, which are declared again here with raw Collection or Set return types.
 * asMap keeps the generic map view from the parent.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible3
@GwtCompatible
public interface SortedSetMultimap<K, V> extends MultiValueMap<K, V> {
  
  SortedSet<V> getSorted(@NullableType K key);

  
  @ClassRetainedMarker
  SortedSet<V> removeAllSortedValues(@Nullable Object key);

  
  @ClassRetainedMarker
  SortedSet<V> replaceSortedValues(@NullableType K key, Iterable<? extends V> values);

  
  @Nullable
  Comparator<? super V> valueComparator();

  
  @Override
  @ClassRetainedMarker
  Collection getSortedSetValues(@Nullable Object key);

  @Override
  @ClassRetainedMarker
  Set removeAllSetValues(@Nullable Object key);

  @Override
  @ClassRetainedMarker
  Collection replaceSetValues(@NullableType Object key, Iterable values);

  @Override
  @ClassRetainedMarker
  Set replaceSetEntries(@NullableType Object key, Iterable values);

  @Override
  Map<K, Collection<V>> asMap();

  @Override
  Collection get(@NullableType Object key);

  @Override
  Set getSet(@NullableType Object key);
}
