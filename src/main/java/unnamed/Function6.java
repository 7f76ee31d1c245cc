/*
 * Function type taking six independently typed arguments and returning R.
 */
package unnamed;

import rx.functions.Function;

public interface Function6<T1, T2, T3, T4, T5, T6, R> extends Function {
    R apply(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6);

}
