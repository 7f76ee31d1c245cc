package unnamed;

/**
 * A value source whose value can also be pushed in through set().
 */
public interface Sink2<V> extends ValueSource<V>, Deferred2<V> {
    /**
     * Never null.
     */
    @NotNullValue
    Factory<V> getCompletionHandle();

    void set(V source);

    public interface Factory<V> extends Deferred2.CompletionHandle<V>, ActionBlock<V, UnitSingleton> {
    }
}
