/*
 * Provider whose get builds a new CachingSupplier on every call from a session source, a default
 * refresh interval, a Clock2, the shared dispatcher and an ActionReporter.
 */
package unnamed;

/**
 * Factory creating a {@link CachingSupplier} from the given providers.
 */

public final class WsSessionFactory implements Provider2
{
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;

    public WsSessionFactory(DualTyped firstProvider, DualTyped secondProvider,
                            DualTyped thirdProvider, DualTyped
                                    actionReportProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = actionReportProvider;
    }

    /**
     * Static factory that passes all four arguments straight to the constructor.
     */
    public static WsSessionFactory create(DualTyped firstProvider,
                                          DualTyped secondProvider,
                                          DualTyped thirdProvider,
                                          DualTyped actionReportProvider)
    {
        return new WsSessionFactory(firstProvider, secondProvider, thirdProvider,
                actionReportProvider);
    }

    @Override
    public final Object get()
    {
        // The first provider must itself be a SessionSourceFactory, since it is cast before its
        // get is called; the other two are cast after get, and a wrong type throws
        // ClassCastException here.
        return new
                CachingSupplier(((SessionSourceFactory) firstProvider).get(),
                (Long) Intervals.DEFAULT.getRefreshIntervalMillis(), (Clock2)
                secondProvider.get(), DispatcherProvider.getInstance(),
                (ActionReporter)thirdProvider.get());
    }
}
