/*
 * Builds a new LbProvider on each get() from five DualTyped providers. Each result is cast to the
 * matching constructor parameter type, in order: Executor, MeasurementManager, ViewMonitor,
 * AttributionUrlHandler, Observer.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LbProviderFactory implements Provider2 {
    public final DualTyped executorProvider;
    public final DualTyped mmProvider;
    public final DualTyped ewProvider;
    public final DualTyped bmProvider;
    public final DualTyped prProvider;


    /**
     * Arguments map to fields by position. app is stored as executorProvider and
     * measurementManagerFuture as mmProvider.
     */
    public LbProviderFactory(DualTyped app, DualTyped            measurementManagerFuture,
                              DualTyped ewProvider, DualTyped bmProvider, DualTyped prProvider
    ) {
        this.executorProvider         = app;
        this.mmProvider = measurementManagerFuture;
        this.ewProvider                   = ewProvider;
        this.bmProvider               = bmProvider;
        this.prProvider                  = prProvider;
    }


    public static LbProviderFactory create(DualTyped app, DualTyped            measurementManagerFuture,
                                           DualTyped ewProvider, DualTyped bmProvider, DualTyped prProvider
    ) {
        return new LbProviderFactory(app, measurementManagerFuture, ewProvider, bmProvider, prProvider);
    }


    @Override
    public final Object get() {
        // All five providers are resolved again on every call, so any caching or scoping depends
        // on them. A provider that returns the wrong type fails here with ClassCastException.
        return new LbProvider(
            (Executor)                this.executorProvider        .get(),
            (MeasurementManager)           this.mmProvider.get(),
            (ViewMonitor)                  this.ewProvider                  .get(),
            (AttributionUrlHandler)              this.bmProvider              .get(),
            (Observer)                 this.prProvider                 .get());
    }
}
