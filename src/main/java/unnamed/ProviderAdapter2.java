/*
 * Adapts an AdRequestKey to Provider2: each get() asks the delegate again through provideValue, so
 * nothing is cached between calls.
 */
package unnamed;

/**
 * Provider that returns the value supplied by the wrapped {@link AdRequestKey}.
 */
public final class ProviderAdapter2 implements Provider2 {
    public final AdRequestKey delegate;

    public ProviderAdapter2(AdRequestKey delegate) {
        this.delegate = delegate;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static ProviderAdapter2 of(
            AdRequestKey delegate) {
        return new ProviderAdapter2(delegate);
    }

    @Override
    public final Object get() {
        return getDelegateValue();
    }

    public final ProvidedValue getDelegateValue() {
        return delegate.provideValue();
    }
}
