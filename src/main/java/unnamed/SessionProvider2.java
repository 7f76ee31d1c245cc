/*
 * Factory that builds a new CustomAssetsLoader on each get call from a shared executor and the
 * objects supplied by two DualTyped providers.
 */
package unnamed;

public final class SessionProvider2 implements InstanceFactory {
    public final DualTyped dispatchers;
    public final DualTyped publishers;

    // The first provider is not kept; the executor comes from ExecutorHolder.
    public SessionProvider2(DualTyped executors, DualTyped dispatchers,
                            DualTyped publishers) {
        this.dispatchers = dispatchers;
        this.publishers = publishers;
    }

    public static SessionProvider2 create(DualTyped executors,
                                           DualTyped dispatchers,
                                           DualTyped publishers) {
        return new SessionProvider2(executors, dispatchers, publishers);
    }

    @Override
    public final CustomAssetsLoader get() {
        ListeningExecutorService2 executor = ExecutorHolder.getExecutor();
        // dispatchers must be a ServiceFactory2 and publishers must yield a MetricsSink, or these
        // casts throw ClassCastException.
        AssetService service = ((ServiceFactory2) dispatchers).get();
        MetricsSink publisher = (MetricsSink) publishers.get();
        return new CustomAssetsLoader(executor, service, publisher);
    }
}
