/*
 * Builds a provider graph that yields a Settings8. Constructor arguments are wrapped as providers
 * and combined through factory calls with providers from the parent AppComponent4 and the
 * ServiceComponent module. The results are collected into three merged sets that feed one final
 * factory. All wiring happens once in the constructor, and each factory call reads fields assigned
 * before it, so the statements cannot be reordered freely. getSettings is the only method and
 * reads just lazyProvider, the end of that chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class SettingsComponent implements TokenSource2 {

    public final AppComponent4 parentComponent;
    public final DualTyped settingsProvider;
    public final ServiceComponent module;
    public final DualTyped contextProvider;
    public final DualTyped requestProvider;
    public final DualTyped stringProvider;
    public final DualTyped clockProvider;
    public final DualTyped eventProvider;
    public final DualTyped listenerProvider;
    public final DualTyped mapProvider;
    public final DualTyped repositoryProvider;
    public final DualTyped timerProvider;
    public final DualTyped sinkProvider;
    public final DualTyped cacheProvider;
    public final DualTyped viewProvider;
    public final DualTyped activityProvider;
    public final DualTyped pinProvider;
    public final DualTyped bannerProvider;
    public final DualTyped resolverProvider;
    public final DualTyped pluginProvider;
    public final DualTyped loggerProvider;
    public final DualTyped handlerProvider;
    public final DualTyped formProvider;
    public final DualTyped tagsProvider;
    public final DualTyped dispatcherProvider;
    public final DualTyped setProvider;
    public final DualTyped drawerProvider;
    public final DualTyped lazyProvider;
    /**
     * appComponent4 and module must both be non-null, because their provider fields are read
     * directly throughout this constructor.
     */
    public SettingsComponent(
            AppComponent4 appComponent4,
            ServiceComponent module,
            Context context,
            View view,
            Activity activity,
            String config,
            Map settings,
            Recorder activationService,
            Sink provider
    ) {
        this.parentComponent = (AppComponent4)appComponent4;
        this.module = (ServiceComponent)module;
        // provider, context, activationService and settings go through SetHelper.of, whereas
        // config, view and activity go through SetHelper.ofNullable further down.
        this.settingsProvider = SetHelper.of(provider);
        this.contextProvider = SetHelper.of(context);
        // requestProvider is handed to every factory below except LazyFactory, and it is the first
        // argument in all of them but ProviderFactory24.
        this.requestProvider = SetHelper.of(activationService);
        // appComponent4.authProvider is likewise the last argument of every factory call in this
        // constructor except LazyFactory.
        this.clockProvider = NamedFactory.create(
                this.requestProvider,
                module.componentProvider,
                appComponent4.configProvider,
                appComponent4.authProvider
        );
        this.stringProvider = SetHelper.ofNullable(config);
        this.repositoryProvider = CompositeFactory2.create(
                this.requestProvider,
                module.componentProvider,
                appComponent4.authProvider
        );
        // mapProvider has to be assigned before the timer, logger, listener, event, handler, sink
        // and form factories, which all take it.
        this.mapProvider = SetHelper.of(settings);
        this.timerProvider = ProviderFactory19.of(
                this.requestProvider,
                module.componentProvider,
                this.mapProvider,
                appComponent4.authProvider
        );
        this.cacheProvider = CombinedFactory.create(
                this.requestProvider,
                module.componentProvider,
                appComponent4.contextProvider,
                appComponent4.authProvider
        );
        this.pluginProvider = ResolverFactory.create(
                this.requestProvider,
                module.componentProvider,
                appComponent4.authProvider
        );
        this.loggerProvider = ChainedFactory.create(
                this.requestProvider,
                module.componentProvider,
                this.settingsProvider,
                this.mapProvider,
                appComponent4.authProvider
        );
        this.listenerProvider = ServiceFactory.create(
                this.requestProvider,
                module.componentProvider,
                this.settingsProvider,
                this.contextProvider,
                this.mapProvider,
                appComponent4.authProvider
        );
        this.eventProvider = SessionFactory5.create(
                this.requestProvider,
                module.componentProvider,
                this.mapProvider,
                appComponent4.configProvider,
                this.settingsProvider,
                appComponent4.contextProvider,
                appComponent4.authProvider
        );
        this.dispatcherProvider = ClientFactory.create(
                this.requestProvider,
                module.componentProvider,
                appComponent4.configProvider,
                appComponent4.authProvider
        );
        this.handlerProvider = FiveWayFactory.create(
                this.requestProvider,
                module.componentProvider,
                this.mapProvider,
                appComponent4.configProvider,
                appComponent4.authProvider
        );
        // Unlike every other factory call here except LazyFactory, this one is not given
        // module.componentProvider.
        this.sinkProvider = HandlerFactory.create(
                this.requestProvider,
                this.mapProvider,
                appComponent4.contextProvider,
                appComponent4.authProvider
        );
        // The first createSized argument equals the number of addFirst calls after it: 11 here, 11
        // for tagsProvider and 12 for drawerProvider. Of the three sets, only this one holds
        // timerProvider and sinkProvider, and it lacks bannerProvider, pinProvider and
        // formProvider.
        this.setProvider = MergedSetProvider.createSized(11, 0)
                .addFirst(this.clockProvider)
                .addFirst(this.repositoryProvider)
                .addFirst(this.timerProvider)
                .addFirst(this.cacheProvider)
                .addFirst(this.loggerProvider)
                .addFirst(this.pluginProvider)
                .addFirst(this.listenerProvider)
                .addFirst(this.eventProvider)
                .addFirst(this.dispatcherProvider)
                .addFirst(this.handlerProvider)
                .addFirst(this.sinkProvider)
                .build();
        // viewProvider feeds both bannerProvider and pinProvider, while activityProvider feeds
        // only bannerProvider.
        this.viewProvider = SetHelper.ofNullable(view);
        this.activityProvider = SetHelper.ofNullable(activity);
        this.bannerProvider = ViewFactory.create(
                this.requestProvider,
                module.componentProvider,
                this.viewProvider,
                this.activityProvider,
                appComponent4.authProvider
        );
        // resolverProvider wraps a LazyFactory over the context provider in ProviderUtils.of. It
        // must be assigned before pinProvider and formProvider, its two users.
        this.resolverProvider = ProviderUtils.of(LazyFactory.create(this.contextProvider));
        this.pinProvider = ScreenDependenciesProvider.of(
                this.requestProvider,
                module.componentProvider,
                this.resolverProvider,
                this.viewProvider,
                appComponent4.authProvider
        );
        // tagsProvider holds the members of setProvider, except that timerProvider and
        // sinkProvider are swapped out for bannerProvider and pinProvider.
        this.tagsProvider = MergedSetProvider.createSized(11, 0)
                .addFirst(this.clockProvider)
                .addFirst(this.repositoryProvider)
                .addFirst(this.cacheProvider)
                .addFirst(this.bannerProvider)
                .addFirst(this.pinProvider)
                .addFirst(this.loggerProvider)
                .addFirst(this.pluginProvider)
                .addFirst(this.listenerProvider)
                .addFirst(this.eventProvider)
                .addFirst(this.dispatcherProvider)
                .addFirst(this.handlerProvider)
                .build();
        // formProvider is built only after tagsProvider and goes into drawerProvider alone.
        this.formProvider = BannerFactory.create(
                this.requestProvider,
                module.componentProvider,
                this.mapProvider,
                this.resolverProvider,
                appComponent4.authProvider
        );
        // drawerProvider holds exactly the eleven members of tagsProvider plus formProvider.
        this.drawerProvider = MergedSetProvider.createSized(12, 0)
                .addFirst(this.clockProvider)
                .addFirst(this.repositoryProvider)
                .addFirst(this.cacheProvider)
                .addFirst(this.bannerProvider)
                .addFirst(this.pinProvider)
                .addFirst(this.loggerProvider)
                .addFirst(this.pluginProvider)
                .addFirst(this.listenerProvider)
                .addFirst(this.eventProvider)
                .addFirst(this.dispatcherProvider)
                .addFirst(this.handlerProvider)
                .addFirst(this.formProvider)
                .build();
        // lazyProvider combines the parent's client, metrics and auth providers with the module
        // provider, the settings, string and request providers, and all three merged sets.
        // ProviderUtils.of wraps the result.
        this.lazyProvider = ProviderUtils.of(ProviderFactory24.of(
                appComponent4.clientProvider,
                appComponent4.metricsProvider,
                module.componentProvider,
                this.settingsProvider,
                this.stringProvider,
                this.requestProvider,
                this.setProvider,
                this.tagsProvider,
                this.drawerProvider,
                appComponent4.authProvider
        ));
    }

    @Override
    public final Settings8 getSettings() {
        // The object from lazyProvider.get() is cast to Settings8, so a factory result of any
        // other type fails here with ClassCastException.
        return (Settings8) this.lazyProvider.get();
    }
}
