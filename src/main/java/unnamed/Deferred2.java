/*
 * Extends ValueSource with a completion handle that is both a value handle and a callback taking
 * UnitSingleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Deferred2<V> extends ValueSource<V> {

    @NotNull
    CompletionHandle<V> getCompletionHandle();

    public interface CompletionHandle<V> extends ValueSource.Handle<V>, TypedCallback<UnitSingleton> {
    }
}
