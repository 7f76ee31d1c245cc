/*
 * Factory that resolves its four providers on each get and builds a new PreloadAdManager from an
 * AdLoaderFactory, a loader, a Context and a Clock2.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory7 implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped fourthProvider;

    public ProviderFactory7(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider, DualTyped fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ProviderFactory7 create(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider, DualTyped fourthProvider) {
        return new ProviderFactory7(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
	public final Object get() {
        Context context;
        // Providers are resolved in order, first to fourth. The second is cast to LoaderProvider
        // and the third to ContextHolder2, and each is called through that type rather than the
        // generic get, so a provider of any other class fails with ClassCastException.
        AdLoaderFactory loaderFactory = (AdLoaderFactory) firstProvider.get();
        var loader = ((LoaderProvider) secondProvider).get();
        context = ((ContextHolder2) thirdProvider).getContext();
        return new PreloadAdManager(loaderFactory, loader, context, ((Clock2) fourthProvider.get()));
    }
}
