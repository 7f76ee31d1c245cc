/*
 * Builds a new AdLoaderComponents on each call to get from ten providers fixed at construction.
 * Nine of them are read through get and cast to the types the AdLoaderComponents constructor
 * takes. The settings provider is instead cast to LoaderSettingsProvider and asked for
 * provideSettings. Nothing is cached, so every call to get queries all ten providers again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Factory that builds {@link AdLoaderComponents} from the values of its providers.
 */
public final class DependencyProvider2 implements Provider2 {
  /**
   * This must be a LoaderSettingsProvider at runtime despite its declared type, or get throws
   * ClassCastException.
   */
  public final DualTyped settingsProvider;

  public final DualTyped executorProvider;

  public final DualTyped schedulerProvider;

  public final DualTyped contextProvider;

  public final DualTyped sessionStoreProvider;

  public final DualTyped eventReporterProvider;

  public final DualTyped responseHandlerProvider;

  public final DualTyped requestFactoryProvider;

  public final DualTyped sessionTrackerProvider;

  public final DualTyped listenerProvider;

  public DependencyProvider2(
      DualTyped settingsProvider,
      DualTyped executorProvider,
      DualTyped schedulerProvider,
      DualTyped contextProvider,
      DualTyped sessionStoreProvider,
      DualTyped eventReporterProvider,
      DualTyped responseHandlerProvider,
      DualTyped requestFactoryProvider,
      DualTyped sessionTrackerProvider,
      DualTyped listenerProvider) {
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow the order of the AdLoaderComponents constructor. A provider that
    // returns a value of the wrong type fails here with ClassCastException rather than at
    // construction.
    return new AdLoaderComponents(
        ((LoaderSettingsProvider) settingsProvider).provideSettings(),
        (Executor) executorProvider.get(),
        (RequestScheduler) schedulerProvider.get(),
        (Context) contextProvider.get(),
        (SessionStore) sessionStoreProvider.get(),
        (EventReporter) eventReporterProvider.get(),
        (ResponseHandler) responseHandlerProvider.get(),
        (RequestFactory) requestFactoryProvider.get(),
        (SessionTracker) sessionTrackerProvider.get(),
        (LoaderListener) listenerProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same ten providers in the same
   * order.
   */
  public static DependencyProvider2 of(
      DualTyped settingsProvider,
      DualTyped executorProvider,
      DualTyped schedulerProvider,
      DualTyped contextProvider,
      DualTyped sessionStoreProvider,
      DualTyped eventReporterProvider,
      DualTyped responseHandlerProvider,
      DualTyped requestFactoryProvider,
      DualTyped sessionTrackerProvider,
      DualTyped listenerProvider) {
    return new DependencyProvider2(
        settingsProvider,
        executorProvider,
        schedulerProvider,
        contextProvider,
        sessionStoreProvider,
        eventReporterProvider,
        responseHandlerProvider,
        requestFactoryProvider,
        sessionTrackerProvider,
        listenerProvider);
  }
}
