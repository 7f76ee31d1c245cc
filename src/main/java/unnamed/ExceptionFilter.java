/*
 * Decides, from a caught exception, whether an operation should be retried.
 */
package unnamed;

public interface ExceptionFilter {

    boolean shouldRetry(final Exception exception);
}
