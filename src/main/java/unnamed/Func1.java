package unnamed;

import rx.functions.Function;

/**
 * Represents a function with one argument.
 *
 * @param <T>
 *            the argument type
 * @param <R>
 *            the return type
 */
public interface Func1<T, R> extends Function {

  /**
   * Calls the function with a parameter.
   *
   * @param t
   *            the argument
   * @return the result of the computation
   */
  R call(T t);
}
