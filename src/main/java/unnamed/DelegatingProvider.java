/*
 * Builds a new RtbAdapterRegistry on every get() call, around the AdapterCreator that the wrapped
 * Provider3 returns at that moment.
 */
package unnamed;

public final class DelegatingProvider implements Provider2
{
    public final Provider3 delegate;

    public DelegatingProvider(Provider3 provider)
    {
        delegate = provider;
    }

    public static DelegatingProvider of(Provider3 provider)
    {
        return new DelegatingProvider(provider);
    }

    @Override
    public final Object get()
    {
        Provider3 provider = delegate;
        AdapterCreator creator = (AdapterCreator) provider.get();

        return new RtbAdapterRegistry(creator);
    }
}
