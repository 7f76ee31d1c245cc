/*
 * Provider that builds a new CachingSupplier on each get() from signal data, a clock, a listening
 * executor, an action reporter and a long value. The first input supplies the signals, the second
 * the clock and the fourth, stored as third, the reporter. Each is cast to a concrete type, so a
 * provider of the wrong type fails with ClassCastException only when get() runs.
 */
package unnamed;

public final class StateSupplier implements Provider2 {
    public final DualTyped first;
    public final DualTyped second;
    public final DualTyped third;

    public StateSupplier(final DualTyped future, final DualTyped versionProvider, final DualTyped evaluationEntry, final DualTyped contentEntry) {
        super();
        this.first = future;
        this.second = versionProvider;
        this.third = contentEntry;
    }

    public static StateSupplier create(final DualTyped future, final DualTyped versionProvider, final DualTyped evaluationEntry, final DualTyped contentEntry) {
        return new StateSupplier(future, versionProvider, evaluationEntry, contentEntry);
    }

    @Override
    public final Object get() {
        // first is cast to SignalSupplier before its get is called, whereas second and third have
        // their results cast instead.
        final SignalData signals = ((SignalSupplier) this.first).get();
        final Clock2 executor = (Clock2) this.second.get();
        final ListeningExecutorService2 asyncExecutor = DispatcherProvider.getListeningExecutor();
        final ActionReporter reporter = (ActionReporter) this.third.get();
        // LongSource's value is read again on every get() and cast to Long.
        final CachingSupplier supplier = new CachingSupplier(signals, (Long)LongSource.instance.getValue(), executor, asyncExecutor, reporter);
        return supplier;
    }
}
