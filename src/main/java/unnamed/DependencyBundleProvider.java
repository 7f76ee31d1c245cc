/*
 * Provider that builds a new ServiceBundle on every get call. It uses six of its injected
 * providers plus a listening executor taken from DispatcherProvider. Each DualTyped field is cast
 * to a concrete provider type only inside get, so a provider of the wrong type is accepted at
 * construction and fails with ClassCastException later, on the first get. Nothing is cached: each
 * call reads every provider again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

public final class DependencyBundleProvider implements Provider2 {

    public final DualTyped appInfoProvider;
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped requestProvider;
    public final DualTyped signalsProvider;
    public final DualTyped versionProvider;

    // The third provider is accepted but not used.
    public DependencyBundleProvider(DualTyped appInfoProvider, DualTyped contextProvider, DualTyped unusedProvider, DualTyped executorProvider, DualTyped signalsProvider, DualTyped requestProvider, DualTyped versionProvider) {
        this.appInfoProvider = appInfoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.signalsProvider = signalsProvider;
        this.requestProvider = requestProvider;
        this.versionProvider = versionProvider;
    }

    /**
     * Static factory that forwards all seven arguments unchanged to the constructor.
     */
    public static DependencyBundleProvider create(DualTyped appInfoProvider, DualTyped contextProvider, DualTyped unusedProvider, DualTyped executorProvider, DualTyped signalsProvider, DualTyped requestProvider, DualTyped versionProvider) {
        return new DependencyBundleProvider(appInfoProvider, contextProvider, unusedProvider, executorProvider, signalsProvider, requestProvider, versionProvider);
    }

    @Override
    public final Object get() {
        AdSettings settings = ((ConfigProvider2)this.appInfoProvider).get();
        Context context = ((ContextHolder2)this.contextProvider).getContext();
        // This executor comes from a static lookup, not from any injected provider.
        ListeningExecutorService2 listeningExecutor = DispatcherProvider.getListeningExecutor();
        // The executor provider is the only one read through plain get and cast to
        // ScheduledExecutorService.
        ScheduledExecutorService scheduler = (ScheduledExecutorService)this.executorProvider.get();
        AdIdClient adIdClient = ((AdIdClientProvider)this.signalsProvider).get();
        AdRequestConfig5 requestConfig = ((AdRequestConfigProvider)this.requestProvider).getRequestConfig();
        VersionInfoParcel versionInfo = ((VersionInfoHolder)this.versionProvider).getVersionInfo();
        // The constructor arguments are positional, so their order must match ServiceBundle's
        // parameter order.
        return new ServiceBundle(settings, context, listeningExecutor, scheduler, adIdClient, requestConfig, versionInfo);
    }
}
