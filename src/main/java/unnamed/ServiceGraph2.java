/*
 * Wires a dependency graph from an AppComponent5 plus a Context and a String. Each provider is
 * built from those already created, and getDelegate returns the resulting AdRequestHandler.
 */
package unnamed;

import android.content.Context;

public final class ServiceGraph2 implements HasDelegate {
    public final AppComponent5 module;
    public final Provider3 presenterProvider;
    public final Provider3 storeProvider;
    public final Provider3 useCaseProvider;
    public final Provider3 contextProvider;
    public final Provider3 stringProvider;
    public final Provider3 repositoryProvider;

    /**
     * Order matters: the store and repository providers must exist before the use-case provider.
     * The use-case and repository providers must exist before the presenter provider, since each
     * is passed into the next factory.
     */
    public ServiceGraph2(AppComponent5 component, Context context, String str) {
        Provider3 presenter;
        this.module = component;
        this.contextProvider = SetHelper.of(context);
        this.stringProvider = SetHelper.of(str);
        Provider3 storeModule = component.storeModule;
        this.storeProvider = StoreFactory.create(this.contextProvider, storeModule, component.storeName);
        // Both the repository and the store are built from the component's storeModule provider.
        Provider3 repository = ProviderUtils.of(ViewModelFactory.create(storeModule));
        this.repositoryProvider = repository;
        Provider3 dataSource = component.dataSourceProvider;
        Provider3 version = component.versionProvider;
        this.useCaseProvider = ProviderUtils.of(UseCaseFactory.create(this.contextProvider, dataSource, version, this.storeProvider, repository, SchedulerHolder.getInstance(), component.settingsProvider));
        presenter = ProviderUtils.of(AdRequestProvider.of(version, this.contextProvider, this.stringProvider, this.useCaseProvider, this.repositoryProvider, component.settingsProvider, component.listenerProvider));
        this.presenterProvider = presenter;
    }

    @Override
    public final AdRequestHandler getDelegate() {
        // The presenter provider's value is cast to AdRequestHandler, so any other type fails
        // here.
        return (AdRequestHandler) this.presenterProvider.get();
    }
}
