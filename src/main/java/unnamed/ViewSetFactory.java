/*
 * Builds a new BannerSignalProvider on every get from the shared executor, a view, a context and a
 * merged set taken from the injected providers.
 */
package unnamed;

import android.content.Context;

public final class ViewSetFactory implements Provider2 {
    public final ValueProvider contextProvider;

    public final ValueProvider viewProvider;
    public final ValueProvider setProvider;

    /**
     * The first argument is dropped; the second feeds viewProvider, the third contextProvider and
     * the fourth setProvider.
     */
    public ViewSetFactory(ValueProvider viewPropertyProvider, ValueProvider mainFrameViewProvider, ValueProvider contextProvider, ValueProvider customInfoGatherersProvider) {
        this.viewProvider = mainFrameViewProvider;
        this.contextProvider = contextProvider;
        this.setProvider = customInfoGatherersProvider;
    }

    public static ViewSetFactory create(ValueProvider viewPropertyProvider, ValueProvider mainFrameViewProvider, ValueProvider contextProvider, ValueProvider customInfoGatherersProvider) {
        return new ViewSetFactory(viewPropertyProvider, mainFrameViewProvider, contextProvider, customInfoGatherersProvider);
    }

    @Override
    public final BannerSignalProvider get() {
        // viewProvider and setProvider must be a ViewProvider and a MergedSetProvider, or the
        // casts throw a ClassCastException.
        return new BannerSignalProvider(DispatcherProvider.getExecutor(), ((ViewProvider) viewProvider).getView(), (Context) contextProvider.get(), ((MergedSetProvider) setProvider).combinedSet());
    }
}
