package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * A Map that is also a LookupMap and Handler2, redeclaring getBackingMap as non-null.
 */
public interface KeyedMap<K, V> extends Map<K, V>, LookupMap<K, V>, Handler2 {
  /** Returns a view of this map. */
  @Override
  @NotNull Map<K, V> getBackingMap();
}
