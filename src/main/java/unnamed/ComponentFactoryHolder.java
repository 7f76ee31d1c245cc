/*
 * Holds one shared ObjectSupplier2, created when this class is initialized.
 */
package unnamed;

public final class ComponentFactoryHolder {

    public static final ObjectSupplier2 FACTORY = new ObjectSupplier2();
}
