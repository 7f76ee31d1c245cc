/*
 * Holds one shared StorageFactory, created when the class is initialised.
 */
package unnamed;

public final class ConstantHolder {
    public static final StorageFactory INSTANCE = new StorageFactory();
}
