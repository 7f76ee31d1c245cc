/*
 * Builds a ViewBundle on demand from five DualTyped sources held in fields. Each get() call asks
 * every source to create a value, casts each result to the matching bundle parameter type and
 * constructs a new bundle.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

public final class ScreenDependenciesProvider implements Provider2 {
   public final DualTyped contextProvider;
   public final DualTyped tdProvider;
   public final DualTyped metricsProvider;
   public final DualTyped viewProvider;
   public final DualTyped viewStateProvider;

   public ScreenDependenciesProvider(DualTyped contextProvider, DualTyped tdProvider, DualTyped metricsProvider, DualTyped viewProvider, DualTyped viewStateProvider) {
      this.contextProvider = contextProvider;
      this.tdProvider = tdProvider;
      this.metricsProvider = metricsProvider;
      this.viewProvider = viewProvider;
      this.viewStateProvider = viewStateProvider;
   }

   public static ScreenDependenciesProvider of(
      DualTyped contextProvider, DualTyped tdProvider, DualTyped metricsProvider, DualTyped viewProvider, DualTyped viewStateProvider
   ) {
      return new ScreenDependenciesProvider(contextProvider, tdProvider, metricsProvider, viewProvider, viewStateProvider);
   }

   @Override
   public final Object get() {
      // The casts are checked only at run time, so a source that yields the wrong type makes get()
      // throw ClassCastException. The argument order must match the ViewBundle constructor.
      return new ViewBundle(
         (ClientAnalyticsBuilder)this.contextProvider.create(),
         (ConfigSource2)this.tdProvider.create(),
         (DisplayMetrics)this.metricsProvider.create(),
         (View)this.viewProvider.create(),
         (TraceLogger)this.viewStateProvider.create()
      );
   }
}
