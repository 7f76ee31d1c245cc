/*
 * Supplies info of type 20. Each get() submits the shared SnapshotCallable to the given executor
 * service and returns the listenable future for it.
 */
package unnamed;

public final class ConstantMetadataProvider implements InfoProvider {
    public final SpiListeningExecutorService provider;

    public ConstantMetadataProvider(SpiListeningExecutorService provider) {
        this.provider = provider;
    }

    @Override public final PendingFuture get() {
        return provider.submitCallableListenable(SnapshotCallable.INSTANCE);
    }

    @Override public final int getType() {
        return 20;
    }
}
