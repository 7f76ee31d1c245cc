/*
 * Builds a new AdLifecycleHandler on every get call, casting its three stored providers to
 * concrete types and passing on a combined set, a config value and a context.
 */
package unnamed;

import java.util.Set;

public final class WorkerParamsFactory implements Provider2 {
    public final DualTyped setProvider, nProvider, yProvider;

    public WorkerParamsFactory(DualTyped setProvider, DualTyped nProvider, DualTyped yProvider) {
        this.setProvider = setProvider;
        this.nProvider = nProvider;
        this.yProvider = yProvider;
    }

    public static WorkerParamsFactory create(DualTyped setProvider, DualTyped nProvider, DualTyped yProvider) {
        return new WorkerParamsFactory(setProvider, nProvider, yProvider);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if the constructor received a provider of another
        // type, so arguments must arrive in setProvider, nProvider, yProvider order.
        Set set = ((MergedSetProvider) this.setProvider).combinedSet();
        AdResponse3 n = ((ClockProvider) this.nProvider).config();
        ServicePair y = ((ExecutorProvider5) this.yProvider).context();
        return new AdLifecycleHandler(set, n, y);
    }
}
