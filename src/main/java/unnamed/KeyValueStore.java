package unnamed;

/**
 * Adds writing to the lookup; both calls take a non-null source.
 */
public interface KeyValueStore<T, V> extends KeyValueReader<T, V> {
    @Override
    V get(T key, @NonNull2 ValueSource<?> source);

    void put(T key, @NonNull2 ValueSource<?> source, V value);
}
