/*
 * Joins Continuation3 and Listener3 into one type without adding members.
 */
package unnamed;

public interface ContinuationListener<R> extends Continuation3<R>, Listener3 {}
