/*
 * Factory that, on each get, resolves a RequestQueueHolder and a Clock2 from two DualTyped sources
 * and combines them with DispatcherProvider's default executor into a new ProviderImpl.
 */
package unnamed;

public final class ProviderFactory13 implements Provider2 {

    public final DualTyped requestHandleFactory;
    public final DualTyped clock;

    public ProviderFactory13(DualTyped requestHandleFactory,
                             DualTyped clock,
                             DualTyped component3) {
        this.requestHandleFactory = requestHandleFactory;
        this.clock = clock;
    }

    public static ProviderFactory13 of(DualTyped requestHandleFactory,
                                       DualTyped clock,
                                       DualTyped component3) {
        return new ProviderFactory13(
                requestHandleFactory, clock, component3);
    }

    @Override
    public final Object get() {
        // The results of both sources are cast; a source that returns another type fails here with
        // a ClassCastException.
        RequestQueueHolder requestHandleFactory = (RequestQueueHolder) this.requestHandleFactory.get();
        Clock2 clock = (Clock2) this.clock.get();
        ExecutorService executorService =
                DispatcherProvider.getDefaultExecutor();
        // A new ProviderImpl is built on every call, and none is cached.
        return new ProviderImpl(
                requestHandleFactory,
                clock,
                executorService);
    }
}
