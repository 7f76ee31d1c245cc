/*
 * A value source that is also a function from a receiver T to a value V, exposing get, a raw value
 * and a Bridge that is both reader and function.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

public interface ValueConverter<T, V> extends ValueSource<V>, Function1<T, V> {

    @NonNullResult
    Bridge<T, V> toBridge();

    @NullableResult
    @SinceKotlin(version = "1.1")
    Object rawValueOf(T receiver);

    V get(T receiver);

    public interface Bridge<T, V> extends ValueSource.Reader<V>, Function1<T, V> {

    }
}
