/*
 * Joins ValueConverter and Deferred2, adding a two-argument emit and a completion handle that is
 * also a two-argument function returning UnitSingleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * @see ValueConverter
 * @see Deferred2
 */
public interface BiCallback<T, V> extends ValueConverter<T, V>, Deferred2<V> {

    @NotNull
    BiEmitter<T, V> getCompletionHandle();

    void emit(T t, V v);

    public interface BiEmitter<T, V> extends Deferred2.CompletionHandle<V>, TwoArgFunction<T, V, UnitSingleton> {
    }
}
