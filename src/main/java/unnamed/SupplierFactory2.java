/*
 * Provider whose every get returns the ParentDep's provide result unchanged; create is a static
 * shortcut for the constructor.
 */
package unnamed;

public final class SupplierFactory2
implements Provider2 {
    public final ParentDep supplier;

    public SupplierFactory2(ParentDep parentDep) {
        this.supplier = parentDep;
    }

    public static SupplierFactory2 create(ParentDep parentDep) {
        return new SupplierFactory2(parentDep);
    }

    @Override
    public final Object get() {
        return this.supplier.provide();
    }
}
