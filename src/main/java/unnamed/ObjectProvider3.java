/*
 * Supplies an untyped Object through a single no-argument method.
 */
package unnamed;

public interface ObjectProvider3 {
    Object get();
}
