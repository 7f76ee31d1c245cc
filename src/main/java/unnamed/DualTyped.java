/*
 * Generic interface with no members of its own that joins ValueSupplier5 and Supplier2.
 */
package unnamed;

public interface DualTyped<T> extends ValueSupplier5, Supplier2 {
}
