/*
 * Assembles a new Component on every get call from five injected providers plus three static
 * factories that supply the executor, the storage and the ticker. The constructor accepts unused,
 * unused2 and unused3 but never stores them. Each kept provider is cast to the concrete type whose
 * accessor yields the matching argument, so a provider of another type fails with
 * ClassCastException when get runs, not when the factory is built.
 */
package unnamed;

import com.google.common.base.Ticker;
import android.content.Context;

import java.util.ArrayDeque;

public final class ComponentFactory3 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped okProvider;
    public final DualTyped dequeProvider;
    public final DualTyped alProvider;
    public final DualTyped gProvider;

    public ComponentFactory3(DualTyped contextProvider, DualTyped unused, DualTyped unused2, DualTyped alProvider, DualTyped okProvider, DualTyped dequeProvider, DualTyped unused3, DualTyped gProvider) {
        this.contextProvider = contextProvider;
        this.okProvider = okProvider;
        this.dequeProvider = dequeProvider;
        this.alProvider = alProvider;
        this.gProvider = gProvider;
    }

    public static ComponentFactory3 of(DualTyped contextProvider, DualTyped unused, DualTyped unused2, DualTyped alProvider, DualTyped okProvider, DualTyped dequeProvider, DualTyped unused3, DualTyped gProvider) {
        return new ComponentFactory3(contextProvider, unused, unused2, alProvider, okProvider, dequeProvider, unused3, gProvider);
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        ListeningExecutorService2 executor = DispatcherProvider.provideExecutor();
        Storage storage = StorageFactory.provideStorage();
        Listener4 listener = ((Registry2) this.alProvider).get();
        PersistFlagsUpdater updater = ((ConfigProvider) this.okProvider).get();
        ArrayDeque deque = (ArrayDeque) this.dequeProvider.get();
        Ticker ticker = TickerFactory.provideTicker();
        Executor2 exec2 = (Executor2) this.gProvider.get();
        // Argument order must match the Component constructor: context, executor, storage,
        // listener, updater, deque, ticker, exec2.
        return new Component(context, executor, storage, listener, updater, deque, ticker, exec2);
    }
}
