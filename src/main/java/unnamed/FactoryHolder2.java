/*
 * Provider whose get builds a new AdConfigCollector each time, from the shared listening executor
 * and the ad config read from the wrapper provider; the container argument is discarded.
 */
package unnamed;

public final class FactoryHolder2 implements Provider2 {
    public final Provider3 provider;

    public FactoryHolder2(Provider3 container, Provider3 wrapper) {
        this.provider = wrapper;
    }

    public static FactoryHolder2 create(Provider3 container, Provider3 wrapper) {
        return new FactoryHolder2(container, wrapper);
    }

    @Override
    public AdConfigCollector get() {
        ListeningExecutorService2 les = DispatcherProvider.getListeningExecutor();
        // The wrapper must be an AdConfigProvider, or this cast throws ClassCastException.
        AdRequestConfig5 arc = ((AdConfigProvider) provider).getAdConfig();
        return new AdConfigCollector(les, arc);
    }
}
