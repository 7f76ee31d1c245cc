/*
 * Function interface taking three typed arguments and returning a typed result.
 */
package unnamed;

import rx.functions.Function;

public interface TriFunction<T1, T2, T3, R> extends Function {

  R invoke(T1 first, T2 second, T3 third);

}
