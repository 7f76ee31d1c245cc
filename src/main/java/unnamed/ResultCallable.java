/*
 * Joins the rx Function marker with Callable, redeclaring call without checked exceptions.
 */
package unnamed;

import java.util.concurrent.Callable;
import rx.functions.Function;

public interface ResultCallable<R> extends Function, Callable<R> {
    @Override
    R call();
}
