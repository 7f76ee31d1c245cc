package unnamed;

import kotlin.jvm.functions.Function1;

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

    public interface Factory<V> extends Deferred2.CompletionHandle<V>, Function1<V, UnitSingleton> {
    }
}
