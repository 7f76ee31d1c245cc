/*
 * Extends a key-value reader with put; both get and put require a non-null ValueSource.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface KeyValueStore<T, V> extends KeyValueReader<T, V> {
    @Override
    V get(T key, @NonNull ValueSource<?> source);

    void put(T key, @NonNull ValueSource<?> source, V value);
}
