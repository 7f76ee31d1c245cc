/*
 * Builds a new RequestFactory2 from five DualTyped providers on every get() call. The first,
 * second, fourth and fifth providers are resolved at once and cast to the types the
 * RequestFactory2 constructor expects. The third is only wrapped with ProviderUtils.lazy and
 * passed on. create is a static shorthand for the constructor with the same argument order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ComponentFactory9 implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped fourthProvider;
    public final DualTyped fifthProvider;

    public ComponentFactory9(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider,
                                DualTyped fourthProvider, DualTyped fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ComponentFactory9 create(DualTyped firstProvider, DualTyped secondProvider,
                                           DualTyped thirdProvider, DualTyped fourthProvider,
                                           DualTyped fifthProvider) {
        return new ComponentFactory9(firstProvider, secondProvider, thirdProvider,
                fourthProvider, fifthProvider);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type, so the provider
        // positions must match the constructor parameters of RequestFactory2.
        FileBackedRequest fileBackedRequest = (FileBackedRequest) firstProvider.get();
        FileBackedRequest fileBackedRequest2 = (FileBackedRequest) secondProvider.get();
        // get() is not called on the third provider here; it is wrapped so that resolving it is
        // left to whoever holds the lazy wrapper.
        ObjectProvider3 objectProvider3 = ProviderUtils.lazy(thirdProvider);
        ExecutorService executorService = (ExecutorService) fourthProvider.get();
        TraceLogger traceLogger = (TraceLogger) fifthProvider.get();

        return new RequestFactory2(fileBackedRequest, fileBackedRequest2, objectProvider3,
                executorService, traceLogger);
    }
}
