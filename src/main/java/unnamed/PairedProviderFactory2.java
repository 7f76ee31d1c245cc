/*
 * Provider that combines a DatabaseHelper and a ListeningExecutorService2 into a new
 * DatabaseHolder on each get().
 */
package unnamed;

public final class PairedProviderFactory2 implements Provider2 {
    public final DualTyped first;
    public final DualTyped second;

    public PairedProviderFactory2(DualTyped first, DualTyped second) {
        this.first = first;
        this.second = second;
    }

    public static PairedProviderFactory2 create(DualTyped first, DualTyped second) {
        return new PairedProviderFactory2(first, second);
    }

    @Override
    public DatabaseHolder get() {
        // first is cast to DatabaseHelperFactory and its own get() is used, while second goes
        // through the generic get() followed by a cast.
        DatabaseHelper d = ((DatabaseHelperFactory) first).get();
        ListeningExecutorService2 f = (ListeningExecutorService2) second.get();
        return new DatabaseHolder(d, f);
    }
}
