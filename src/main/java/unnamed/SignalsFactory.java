/*
 * Provider that builds a new TimedSignalSource on each get, combining the clock from
 * ClockProvider, the background executor from DispatcherProvider and a context taken from the
 * context provider, which must be a ContextHolder2 or the cast fails. Of the three providers
 * passed to the constructor, only the context provider is stored.
 */
package unnamed;

import android.content.Context;

public final class SignalsFactory implements Provider2 {
    public final Provider3 contextProvider;

    public SignalsFactory(Provider3 dispatcherProvider, Provider3 monotonicClockProvider, Provider3 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SignalsFactory create(Provider3 dispatcherProvider, Provider3 monotonicClockProvider, Provider3 contextProvider) {
        return new SignalsFactory(dispatcherProvider, monotonicClockProvider, contextProvider);
    }

    @Override
    public final TimedSignalSource get() {
        MonotonicClock monotonicClock = ClockProvider.provideClock();
        Executor executor = DispatcherProvider.backgroundExecutor();
        ContextHolder2 contextHolder = (ContextHolder2) this.contextProvider;
        Context context = contextHolder.getContext();
        return new TimedSignalSource(monotonicClock, executor, context);
    }
}
