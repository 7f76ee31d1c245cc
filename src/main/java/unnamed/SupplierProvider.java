/*
 * On each get, asks the wrapped provider, cast to ConfigProvider2, for a value and returns it
 * wrapped in a new ConfigSupplier.
 */
package unnamed;

public final class SupplierProvider implements InstanceFactory {

    public static SupplierProvider create(Provider3 provider) {
        return new SupplierProvider(provider);
    }

    public final Provider3 provider;

    public SupplierProvider(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ConfigSupplier(((ConfigProvider2) provider).get());
    }
}
