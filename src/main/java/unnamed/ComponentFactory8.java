/*
 * On each get, builds a new ComponentResult from the shared background executor and values read
 * from three injected providers. The first constructor argument is accepted but not kept.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ComponentFactory8 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped lifecycleProvider;
    public final DualTyped viewGroupProvider;

    public ComponentFactory8(DualTyped provider, DualTyped provider2,
            DualTyped provider3, DualTyped provider4) {
        // Arguments shift by one: provider2 supplies the context, provider3 the lifecycle config
        // and provider4 the container.
        this.contextProvider = provider2;
        this.lifecycleProvider = provider3;
        this.viewGroupProvider = provider4;
    }

    public static ComponentFactory8 of(DualTyped provider, DualTyped provider2, DualTyped provider3, DualTyped provider4) {
        return new ComponentFactory8(provider, provider2, provider3, provider4);
    }

    @Override
    public final ComponentResult get() {
        ListeningExecutorService2 backgroundExecutor = DispatcherProvider.getInstance();
        // Each provider is cast to a concrete holder type here, so a provider of the wrong type
        // fails with ClassCastException when get is called, not at construction.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        AdRequestConfig5 lifecycle = ((LifecycleHolder) this.lifecycleProvider).getLifecycle();
        ViewGroup container = ((ViewGroupHolder) this.viewGroupProvider).getViewGroup();
        return new ComponentResult(backgroundExecutor, context, lifecycle, container);
    }
}
