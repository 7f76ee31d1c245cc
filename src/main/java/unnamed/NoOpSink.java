/*
 * Implements Sink3 without adding any fields or methods of its own.
 */
package unnamed;

public final class NoOpSink implements Sink3 {
}
