/*
 * Builds a RewardedAdLoader from stored providers. Each call to get resolves the context,
 * executor, ad manager factory, rewarded ad factory, ad listener and string pair, creates a new
 * AdLoaderBuilder, and passes them all to a new loader. The create method only forwards its
 * arguments to the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory12 implements Provider2 {

    public final DualTyped contextProvider;

    public final DualTyped executorProvider;

    public final DualTyped adManagerFactoryProvider;

    public final DualTyped rewardedAdFactoryProvider;

    public final DualTyped adListenerProvider;

    public final DualTyped stringPairProvider;

    /**
     * The sixth argument is taken but not stored, so only six of the seven providers are kept.
     */
    public ServiceFactory12(DualTyped contextProvider, DualTyped executorProvider,
                            DualTyped adManagerFactoryProvider, DualTyped rewardedAdFactoryProvider,
                            DualTyped adListenerProvider, DualTyped unusedC,
                            DualTyped stringPairProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.adManagerFactoryProvider = adManagerFactoryProvider;
        this.rewardedAdFactoryProvider = rewardedAdFactoryProvider;
        this.adListenerProvider = adListenerProvider;
        this.stringPairProvider = stringPairProvider;
    }

    public static ServiceFactory12 create(DualTyped contextProvider,
                                             DualTyped executorProvider,
                                             DualTyped adManagerFactoryProvider,
                                             DualTyped rewardedAdFactoryProvider,
                                             DualTyped adListenerProvider,
                                             DualTyped unusedC,
                                             DualTyped stringPairProvider) {
        return new ServiceFactory12(contextProvider, executorProvider, adManagerFactoryProvider, rewardedAdFactoryProvider, adListenerProvider, unusedC, stringPairProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AdManagerFactory adManagerFactory = (AdManagerFactory) adManagerFactoryProvider.get();
        // The rewarded ad provider must be a RewardedAdFactory, since its typed get is called
        // instead of the generic one.
        AdLoader4 adLoader4 = ((RewardedAdFactory) rewardedAdFactoryProvider).get();
        AdListener2 adListener2 = (AdListener2) adListenerProvider.get();
        // The builder is created fresh for each loader, not taken from a provider, so loaders
        // never share one.
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder();
        StringPair2 stringPair2 = (StringPair2) stringPairProvider.get();

        // The argument order must match the RewardedAdLoader constructor.
        return new RewardedAdLoader(context, executor, adManagerFactory, adLoader4, adListener2,
                adLoaderBuilder, stringPair2);
    }

}
