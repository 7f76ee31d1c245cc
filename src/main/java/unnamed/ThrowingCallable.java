/*
 * A task that returns a result, like Callable, whose call may throw any checked exception.
 */
package unnamed;

public interface ThrowingCallable {
  Object call() throws Exception;
}
