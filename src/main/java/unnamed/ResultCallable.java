package unnamed;

import java.util.concurrent.Callable;

/**
 * Redeclared without a throws clause, so callers need not catch checked exceptions.
 */
public interface ResultCallable<R> extends BaseFunction, Callable<R> {
    @Override
    R call();
}
