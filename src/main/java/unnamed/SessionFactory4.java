/*
 * On each get, builds a new CachingSupplier from a NetworkInfoSupplier taken from the session
 * provider, a Clock2 from the timer provider, DispatcherProvider's executor and an ActionReporter
 * from the sink provider. The third constructor argument is accepted but never stored.
 */
package unnamed;

public final class SessionFactory4 implements Provider2 {
    public final DualTyped sessionProvider;
    public final DualTyped timerProvider;
    public final DualTyped sinkProvider;

    public SessionFactory4(DualTyped sessionProvider, DualTyped timerProvider, DualTyped unusedProvider, DualTyped sinkProvider) {
        this.sessionProvider = sessionProvider;
        this.timerProvider = timerProvider;
        this.sinkProvider = sinkProvider;
    }

    public static SessionFactory4 create(DualTyped sessionProvider, DualTyped timerProvider, DualTyped unusedProvider, DualTyped sinkProvider) {
        return new SessionFactory4(sessionProvider, timerProvider, unusedProvider, sinkProvider);
    }

    @Override
    public final Object get() {
        // The cast requires sessionProvider to be a NetworkInfoSupplierFactory; any other type
        // throws ClassCastException.
        NetworkInfoSupplier networkInfo = ((NetworkInfoSupplierFactory) this.sessionProvider).get();
        // 2147483647L equals Integer.MAX_VALUE, widened to a long.
        return new CachingSupplier(networkInfo, 2147483647L, (Clock2) this.timerProvider.get(), DispatcherProvider.getExecutor(), (ActionReporter) this.sinkProvider.get());
    }
}
