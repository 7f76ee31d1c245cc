/*
 * Declares a function type that takes four arguments and returns one result.
 */
package unnamed;

import rx.functions.Function;

public interface Function4<T1, T2, T3, T4, R> extends Function {
   R invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
}
