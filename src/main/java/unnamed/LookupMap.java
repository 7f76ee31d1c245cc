package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/** A map that also exposes its backing map and a direct lookup by key. */
public interface LookupMap<K, V>
		extends Map<K, V>, KMappedMarker
{
	/**
	 * Looks up the value stored for the given key.
	 *
	 * @param key the key to look up
	 * @return the value for the key
	 */
	V lookup(K key);

	/**
	 * @return the backing map
	 */
	@NotNull
	Map<K, V> getBackingMap();
}
