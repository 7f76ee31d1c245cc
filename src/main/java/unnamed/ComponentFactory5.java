/*
 * Provider that builds a new AdComponent on each get() call from seven injected DualTyped
 * providers, casting each provided object to the matching constructor parameter type. The static
 * create method does the same as calling the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

import java.util.concurrent.Executor;

public final class ComponentFactory5 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped clientProvider;
    public final DualTyped signalProvider;
    public final DualTyped storageProvider;
    public final DualTyped eventProvider;
    public final DualTyped taskProvider;

    /**
     * The builder argument is not stored, and get() makes its own AdLoaderBuilder. mediationInfo
     * goes into taskProvider and manager into signalProvider, so field names do not follow the
     * parameter names.
     */
    public ComponentFactory5(
            DualTyped context,
            DualTyped executor,
            DualTyped client,
            DualTyped manager,
            DualTyped dispatcher,
            DualTyped forwarder,
            DualTyped builder,
            DualTyped mediationInfo) {
        contextProvider = context;
        executorProvider = executor;
        clientProvider = client;
        signalProvider = manager;
        storageProvider = dispatcher;
        eventProvider = forwarder;
        taskProvider = mediationInfo;
    }

    public static ComponentFactory5 create(
            DualTyped context,
            DualTyped executor,
            DualTyped client,
            DualTyped manager,
            DualTyped dispatcher,
            DualTyped forwarder,
            DualTyped builder,
            DualTyped mediationInfo) {
        return new ComponentFactory5(context, executor, client, manager, dispatcher, forwarder, builder, mediationInfo);
    }

    @Override
    public final Object get() {
        // Every provider is resolved anew on each call; a provider that returns an object of the
        // wrong type makes this throw ClassCastException.
        return new AdComponent(
                (Context) contextProvider.get(),
                (Executor) executorProvider.get(),
                (zzr) clientProvider.get(),
                (AdManagerFactory) signalProvider.get(),
                (AdEventDispatcher) storageProvider.get(),
                (AdClickForwarder) eventProvider.get(),
                new AdLoaderBuilder(),
                (MediationInfo) taskProvider.get());
    }
}
