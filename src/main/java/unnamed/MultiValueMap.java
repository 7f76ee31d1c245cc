/*
 * Multimap whose value collections are Sets: get, removeAll and replaceValues return Set<V>, and
 * entrySet a Set of entries, narrowing the return types MultiMap declares.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

@GwtCompatible
@GwtCompatible3
public interface MultiValueMap<K, V> extends MultiMap<K, V> {
    @Override
    @ClassRetainedMarker
    Set<V> removeAll(@Nullable Object obj);

    @Override
    @ClassRetainedMarker
    Set<V> replaceValues(@ParametricNullable K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    Set<Map.Entry<K, V>> entrySet();

    @Override
    boolean equals(@Nullable Object obj);

    @Override
    Set<V> get(@ParametricNullable K key);
}
