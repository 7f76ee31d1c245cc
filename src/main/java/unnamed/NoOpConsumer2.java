package unnamed;

/**
 * Stateless and shared. Results passed here are dropped.
 */
public final class NoOpConsumer2 implements Callback2 {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    @Override
    public final void onResult(Object obj) {
        // Only checks the argument type; nothing else is done with it.
        LoaderSettings loaderSettings = (LoaderSettings) obj;
    }
}
