/*
 * Builds a new ScheduledTask3 on every get call from four providers: a source, a caching supplier,
 * a string list and a scheduled executor. The list decides which source the task uses, and the
 * long argument always comes from the SeekMap2 config flag.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 定时任务工厂：列表包含 "13" 时使用缓存数据源，否则使用默认数据源
 */
public final class ProviderTaskFactory implements Provider2 {

    public final InstanceProvider sourceProvider;
    public final InstanceProvider cachingProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider executorProvider;

    public ProviderTaskFactory(InstanceProvider sourceProvider, InstanceProvider cachingProvider, InstanceProvider listProvider, InstanceProvider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.cachingProvider = cachingProvider;
        this.listProvider = listProvider;
        this.executorProvider = executorProvider;
    }

    public static ProviderTaskFactory of(InstanceProvider sourceProvider, InstanceProvider cachingProvider, InstanceProvider listProvider, InstanceProvider executorProvider) {
        return new ProviderTaskFactory(sourceProvider, cachingProvider, listProvider, executorProvider);
    }

    @Override
    public final Object get() {
        ScheduledTask3 scheduledTask;
        // All four providers are queried on each call, even the one whose source goes unused; each
        // result is cast, so a provider of the wrong type throws ClassCastException.
        AudioStateProvider audioStateProvider = ((SourceProvider) this.sourceProvider).get();
        CachingSupplier cachingSupplier = (CachingSupplier) this.cachingProvider.get();
        List list = (List) this.listProvider.get();
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.executorProvider.get();
        // Exact string match: a list ["7", "13"] selects the caching supplier, while ["130"] or an
        // Integer 13 falls through to the audio state provider.
        if (list.contains("13")) {
            // The flag is unboxed from Integer and widened, so 500 becomes 500L; a null flag value
            // throws NullPointerException.
            scheduledTask = new ScheduledTask3(cachingSupplier, (long) ((Integer) ConfigManager.getInstance().getValue(AdFlags.SeekMap2)).intValue(), executorService);
        } else {
            scheduledTask = new ScheduledTask3(audioStateProvider, (long) ((Integer) ConfigManager.getInstance().getValue(AdFlags.SeekMap2)).intValue(), executorService);
        }

        return scheduledTask;
    }
}
