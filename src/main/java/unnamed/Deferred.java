/*
 * Function type whose await call produces a value of type R.
 */
package unnamed;

import kotlin.Function;

public interface Deferred<R> extends Function<R> {

    R await();

}
