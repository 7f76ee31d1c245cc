/*
 * Holds a single shared ExecutorSupplier, created when this class is initialized.
 */
package unnamed;

public final class Defaults12 {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

}
