/*
 * Merges a three-argument consumer with a Deferred2 that completes with the third, value-typed
 * argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TripleCallback<D, E, V> extends TripleConsumer<D, E, V>, Deferred2<V> {

    public interface Listener<D, E, V>
            extends Deferred2.CompletionHandle<V>, TriFunction2<D, E, V, UnitSingleton> {}

    @NotNull
    Listener<D, E, V> getCompletionHandle();

    void set(D first, E second, V value);
}
