/*
 * Assembles a new ComponentBundle from four DependencyProvider fields on each get(). Three
 * providers are called through get() and their results are cast. The second provider is itself
 * cast to ApplicationComponentsFactory and its own get() is called, so that object must implement
 * that interface.
 */
package unnamed;

public final class QuadProviderFactory implements ExtendedMarker {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider googleConsentProvider;
    public final DependencyProvider measurementPlatformProvider;
    public final DependencyProvider coroutineContextProvider;


    public QuadProviderFactory(
            DependencyProvider application,
            DependencyProvider googleConsentProvider,
            DependencyProvider measurementPlatformProvider,
            DependencyProvider coroutineContextProvider
    ) {
        this.applicationProvider = application;

        this.googleConsentProvider         = googleConsentProvider;
        this.measurementPlatformProvider = measurementPlatformProvider;
        this.coroutineContextProvider            = coroutineContextProvider;
    }


    public static QuadProviderFactory create(
            DependencyProvider application,
            DependencyProvider googleConsentProvider,
            DependencyProvider measurementPlatformProvider,
            DependencyProvider coroutineContextProvider
    ) {
        return new QuadProviderFactory(
            application,
            googleConsentProvider,
            measurementPlatformProvider,
            coroutineContextProvider);
    }

    @Override
    public final ComponentBundle get() {
        // The cast in the second argument applies to the provider, not to its result. A second
        // provider that does not implement ApplicationComponentsFactory throws ClassCastException
        // here, before the bundle is built.
        return new ComponentBundle(
            (ApplicationHolder) this.applicationProvider.get(),
            ((ApplicationComponentsFactory)this.googleConsentProvider).get(),
            (MeasurementPlatform) this.measurementPlatformProvider.get(),
            (CoroutineContextHolder) this.coroutineContextProvider.get());
    }
}
