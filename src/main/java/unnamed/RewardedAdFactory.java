/*
 * Builds the rewarded ad loader on each get call from three providers. A flag chooses the rewarded
 * or the default config, and a bare ComponentResolver is returned when the rewarded limit is zero
 * or below, or when an enabled config is required but is null or disabled. Otherwise a loader is
 * created through the factory, and its cache and scheduler are wrapped in a PrefetchingLoader that
 * runs requests on the IO executor.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdFactory implements Provider2 {

    public final DualTyped contextProvider;

    public final DualTyped taskRunnerProvider;

    public final DualTyped loaderFactoryProvider;

    public RewardedAdFactory(DualTyped contextProvider, DualTyped taskRunnerProvider, DualTyped loaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
    }

    public static RewardedAdFactory create(DualTyped contextProvider, DualTyped taskRunnerProvider, DualTyped loaderFactoryProvider) {
        return new RewardedAdFactory(contextProvider, taskRunnerProvider, loaderFactoryProvider);
    }

    @Override
    public final AdLoader4 get() {
        boolean configEnabled;
        // All three providers are read before any flag is checked, even when the fallback ends up
        // being returned.
        Context context = (Context) this.contextProvider.get();
        TaskRunner2 taskRunner2 = (TaskRunner2) this.taskRunnerProvider.get();
        AdLoaderFactory loaderFactory = (AdLoaderFactory) this.loaderFactoryProvider.get();
        AdConfig rewardedConfig;
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.USE_REWARDED_CONFIG)).booleanValue()) {
            rewardedConfig = ServiceLocator.getInstance().getConfig().getRewardedConfig();
        } else {
            rewardedConfig = ServiceLocator.getInstance().getConfig().getDefaultConfig();
        }
        if (rewardedConfig == null || !rewardedConfig.isEnabled()) {
            configEnabled = false;
        } else {
            configEnabled = true;
        }
        // Example: a limit of 0 returns the fallback at once; a limit of 5 with the require flag
        // on and a null config also returns it.
        if (((Integer) ConfigManager.getInstance().getValue(AdFlags.REWARDED_LIMIT)).intValue() <= 0 || (((Boolean) ConfigManager.getInstance().getValue(AdFlags.REQUIRE_ENABLED_CONFIG)).booleanValue() && !configEnabled)) {
            return new ComponentResolver();
        }
        RewardCallback callback = new RewardCallback();
        RewardedAdResult result = loaderFactory.create(AdFormat.Rewarded, context, taskRunner2, new ResultAdapter(callback));
        ComponentResolver fallback = new ComponentResolver();
        // The network loader wraps its own new ComponentResolver, separate from the early-return
        // fallback.
        NetworkLoader networkLoader = new NetworkLoader(fallback);
        PoolCache cache = result.cache;
        AsyncRequestRunner requestRunner = new AsyncRequestRunner(cache, Scopes.IO_EXECUTOR);
        RequestScheduler2 scheduler = result.scheduler;
        String str = cache.getConfig().name;
        return new PrefetchingLoader(networkLoader, requestRunner, scheduler, str, Scopes.IO_EXECUTOR);
    }
}
