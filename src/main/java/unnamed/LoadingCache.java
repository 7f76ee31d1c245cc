/*
 * Extends Guava's Cache with loading lookups that get a value for a key, either single or in bulk,
 * and a per-key refresh. It also exposes itself as a Function, with apply marked deprecated.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.cache.Cache;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import com.google.common.annotations.GwtCompatible;

@ExperimentalApi @GwtCompatible public interface LoadingCache<K, V> extends Cache<K, V>, Function<K, V> {
	V getOrLoad(K value);

	@Override
	ConcurrentMap<K, V> asMap();

	/**
	 * Unlike getOrLoad, this lookup declares ExecutionException.
	 */
	V get(K key) throws ExecutionException;

	@Override
	@Deprecated V apply(K input);

	void refresh(K key);

	ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException;
}
