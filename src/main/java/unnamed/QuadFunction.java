/*
 * A function of four arguments returning R, typed as a Kotlin Function.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {
  R apply(P1 value1, P2 value2, P3 value3, P4 value4);
}
