/*
 * Holds one shared DefaultSignalsSupplier, created when Holder2 is first initialized.
 */
package unnamed;

public final class Holder2 {
    public static final DefaultSignalsSupplier INSTANCE = new DefaultSignalsSupplier();
}
