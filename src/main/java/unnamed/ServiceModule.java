/*
 * Provider of WebViewAdController objects, built from 21 injected DualTyped providers. Each get
 * call asks every provider for its object in field order and casts it to the matching constructor
 * parameter type. Then it constructs a new controller. The class does nothing else: it has no
 * caching, checks or defaults, so instance lifetime is entirely up to the providers passed in.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceModule implements Provider2 {
    /**
     * Each field maps to the controller argument in the same position. If a provider returns the
     * wrong type, get fails with ClassCastException at that argument, not here at construction.
     */
    public final DualTyped notifierProvider, responseSourceProvider, stateHolderProvider, compositeListenerProvider, listenerSetProvider,
                               executorProvider, viewMonitorProvider, activeViewTrackerProvider, clickListenerProvider, webViewAdapterProvider,
                               adSettingsProvider, muteHolderProvider, settingsProvider, resultCallbackProvider, actionReporterProvider, dependencyProvider,
                               attributionUrlHandlerProvider, timeSourceProvider, recordCacheProvider, eventReporterProvider, observerProvider;

    /**
     * Each provider is stored as given without a null check, so a null provider surfaces only when
     * get first calls it.
     */
    public ServiceModule(DualTyped notifierProvider, DualTyped responseSourceProvider, DualTyped stateHolderProvider, DualTyped compositeListenerProvider,
                         DualTyped listenerSetProvider, DualTyped executorProvider, DualTyped viewMonitorProvider, DualTyped activeViewTrackerProvider,
                         DualTyped clickListenerProvider, DualTyped webViewAdapterProvider, DualTyped adSettingsProvider, DualTyped muteHolderProvider,
                         DualTyped settingsProvider, DualTyped resultCallbackProvider, DualTyped actionReporterProvider, DualTyped dependencyProvider,
                         DualTyped attributionUrlHandlerProvider, DualTyped timeSourceProvider, DualTyped recordCacheProvider, DualTyped eventReporterProvider,
                         DualTyped observerProvider) {
        this.notifierProvider = notifierProvider;
        this.responseSourceProvider = responseSourceProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.compositeListenerProvider = compositeListenerProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.executorProvider = executorProvider;
        this.viewMonitorProvider = viewMonitorProvider;
        this.activeViewTrackerProvider = activeViewTrackerProvider;
        this.clickListenerProvider = clickListenerProvider;
        this.webViewAdapterProvider = webViewAdapterProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.muteHolderProvider = muteHolderProvider;
        this.settingsProvider = settingsProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.actionReporterProvider = actionReporterProvider;
        this.dependencyProvider = dependencyProvider;
        this.attributionUrlHandlerProvider = attributionUrlHandlerProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.recordCacheProvider = recordCacheProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.observerProvider = observerProvider;
    }

    /**
     * Static factory with the same 21 parameters in the same order as the constructor. When adding
     * or reordering a provider, keep this method, the constructor, the fields and get in step.
     */
    public static ServiceModule create(DualTyped notifierProvider, DualTyped responseSourceProvider, DualTyped stateHolderProvider, DualTyped compositeListenerProvider,
                                       DualTyped listenerSetProvider, DualTyped executorProvider, DualTyped viewMonitorProvider, DualTyped activeViewTrackerProvider,
                                       DualTyped clickListenerProvider, DualTyped webViewAdapterProvider, DualTyped adSettingsProvider, DualTyped muteHolderProvider,
                                       DualTyped settingsProvider, DualTyped resultCallbackProvider, DualTyped actionReporterProvider, DualTyped dependencyProvider,
                                       DualTyped attributionUrlHandlerProvider, DualTyped timeSourceProvider, DualTyped recordCacheProvider, DualTyped eventReporterProvider,
                                       DualTyped observerProvider) {
        return new ServiceModule(notifierProvider, responseSourceProvider, stateHolderProvider, compositeListenerProvider, listenerSetProvider,
                executorProvider, viewMonitorProvider, activeViewTrackerProvider, clickListenerProvider, webViewAdapterProvider, adSettingsProvider,
                muteHolderProvider, settingsProvider, resultCallbackProvider, actionReporterProvider, dependencyProvider, attributionUrlHandlerProvider, timeSourceProvider,
                recordCacheProvider, eventReporterProvider, observerProvider);
    }

    @Override
    public final Object get() {
        // All 21 providers are called on every invocation, in field order. Whether they return
        // shared or fresh objects, each call builds a new controller. Any exception from a
        // provider passes straight to the caller of get.
        return new WebViewAdController(
                (ListenerSetNotifier) notifierProvider.get(),
                (ResponseSource) responseSourceProvider.get(),
                (ControllerStateHolder) stateHolderProvider.get(),
                (CompositeListener) compositeListenerProvider.get(),
                (ListenerSet3) listenerSetProvider.get(),
                (Executor) executorProvider.get(),
                (ViewMonitor) viewMonitorProvider.get(),
                (ActiveViewTracker) activeViewTrackerProvider.get(),
                (ClickListener) clickListenerProvider.get(),
                (WebViewAdapter2) webViewAdapterProvider.get(),
                (AdSettings) adSettingsProvider.get(),
                (MuteHolder) muteHolderProvider.get(),
                (Settings4) settingsProvider.get(),
                (ResultCallback7) resultCallbackProvider.get(),
                (ActionReporter) actionReporterProvider.get(),
                (ControllerDependency) dependencyProvider.get(),
                (AttributionUrlHandler) attributionUrlHandlerProvider.get(),
                (TimeSource3) timeSourceProvider.get(),
                (BoundedRecordCache) recordCacheProvider.get(),
                (ScheduledEventReporter) eventReporterProvider.get(),
                (Observer) observerProvider.get()
        );
    }
}
