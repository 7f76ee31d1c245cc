/*
 * Empty MarkerInterface implementation with no state and no behaviour.
 */
package unnamed;

public final class NoOpInterceptor implements MarkerInterface {}
