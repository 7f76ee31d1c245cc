/*
 * Provider that builds a new SignalCollector2 on each get, pairing the executor from
 * DispatcherProvider with a Context taken from the second source.
 */
package unnamed;

import android.content.Context;

public final class MessengerFactory implements Provider2 {
    public final DualTyped contextSource;

    // The first source is accepted but not used.
    public MessengerFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.contextSource = dualTyped2;
    }

    public static MessengerFactory create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new MessengerFactory(dualTyped, dualTyped2);
    }

    @Override // unnamed.Provider2
    public final SignalCollector2 get() {
        ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
        // contextSource must be a ContextHolder2; any other DualTyped makes this cast throw
        // ClassCastException.
        Context context = ((ContextHolder2) this.contextSource).getContext();
        return new SignalCollector2(executor, context);
    }
}
