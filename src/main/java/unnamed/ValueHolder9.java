/*
 * Declares a generic holder that reports whether a value is present and returns it.
 */
package unnamed;

public interface ValueHolder9<T> {
    boolean isPresent();
    T getValue();
}
