/*
 * Generic supplier interface whose get() is declared to return Object, so T does not type the
 * result.
 */
package unnamed;

public interface Supplier2<T> {
    Object get();
}
