package unnamed;

public interface ValueConverter<T, V> extends ValueSource<V>, ActionBlock<T, V> {

    @NonNullResult
    Bridge<T, V> toBridge();

    /**
     * The result may be null, unlike toBridge, whose result is marked never null.
     */
    @NullableResult
    @SinceVersion(version = "1.1")
    Object rawValueOf(T receiver);

    V get(T receiver);

    public interface Bridge<T, V> extends ValueSource.Reader<V>, ActionBlock<T, V> {

    }
}
