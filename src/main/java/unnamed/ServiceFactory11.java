/*
 * Builds a new ConfigLoader on every get() from seven injected providers, reading each one at that
 * moment and casting it to the constructor's parameter type. The provider stored as firstProvider
 * is not read here but passed on through ProviderUtils.wrapProvider. Field names only partly match
 * the types cast from them, so the cast in get() is the reliable guide.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory11 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped executorProvider;
    public final DualTyped fifthProvider;
    public final DualTyped sixthProvider;

    public ServiceFactory11(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7) {
        this.contextProvider = dualTyped;
        this.firstProvider = dualTyped2;
        this.secondProvider = dualTyped3;
        this.thirdProvider = dualTyped4;
        this.executorProvider = dualTyped5;
        this.fifthProvider = dualTyped6;
        this.sixthProvider = dualTyped7;
    }

    /**
     * Equivalent to the constructor, with the arguments in the same order.
     */
    public static ServiceFactory11 create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7) {
        return new ServiceFactory11(dualTyped, dualTyped2, dualTyped3, dualTyped4, dualTyped5, dualTyped6, dualTyped7);
    }

    @Override
    public final Object get() {
        // A provider returning an object of the wrong type fails here with ClassCastException.
        return new ConfigLoader((Context) this.contextProvider.get(), ProviderUtils.wrapProvider(this.firstProvider), (RequestClient) this.secondProvider.get(), (TraceLogger) this.thirdProvider.get(), (ExecutorService) this.executorProvider.get(), (FileStore) this.fifthProvider.get(), (EventLogger2) this.sixthProvider.get());
    }
}
