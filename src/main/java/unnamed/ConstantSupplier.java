/*
 * A singleton callable whose call returns ParameterFactory.create with the STANDARD variant and
 * the STANDARD encoding.
 */
package unnamed;

public final class ConstantSupplier implements ThrowingCallable {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    @Override
    public final Object call() {
        ParameterSet defaultSet = ParameterSets.DEFAULT_SET;
        return ParameterFactory.create(Variant.STANDARD, Encoding.STANDARD);
    }
}
