/*
 * Joins AbstractValueFuture's implementation to the ValueFuture interface without adding members.
 */
package unnamed;

public abstract class FutureValueBase<V> extends AbstractValueFuture<V> implements ValueFuture<V> {
}
