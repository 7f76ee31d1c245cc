/*
 * Provider that makes a new ProvidedInstance on each get call, while getInstance returns the
 * single instance kept by the holder.
 */
package unnamed;

public final class ProvidedInstanceSupplier implements Provider2 {
    public static ProvidedInstanceSupplier getInstance() {
        return ProvidedInstanceSupplierHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
