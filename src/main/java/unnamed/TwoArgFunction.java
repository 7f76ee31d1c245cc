/*
 * Kotlin function interface that takes arguments of types T1 and T2 and returns an R.
 */
package unnamed;

import kotlin.Function;

public interface TwoArgFunction<T1, T2, R> extends Function<R> {
    R apply(T1 t1, T2 t2);
}
