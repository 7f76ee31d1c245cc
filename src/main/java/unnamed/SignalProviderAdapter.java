/*
 * Adapts a listening executor into an InfoProvider. Each produceSignal submits
 * ExperimentFlagsLoader.INSTANCE as a callable and returns its future, reported as signal type 51.
 */
package unnamed;

public final class SignalProviderAdapter implements InfoProvider {
    public final ListeningExecutorService2 provider;

    public SignalProviderAdapter(ListeningExecutorService2 listeningExecutorService2) {
        this.provider = listeningExecutorService2;
    }

    @Override
    public final ResultFuture produceSignal() {
        return this.provider.submitCallableListenable(ExperimentFlagsLoader.INSTANCE);
    }

    @Override
    public final int getSignalType() {
        return 51;
    }
}
