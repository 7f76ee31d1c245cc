/*
 * Builds a new ResultBundle2 each time get() is called, from six injected providers. The fields
 * keep the providers, not their values, so every get() call queries all six again. Each provider
 * is cast to a narrower type before its value is read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Factory for {@link ResultBundle2}.
 */
public final class ContextViewFactory implements IBinder2 {
  public final DualTyped loaderProvider;
  public final DualTyped contextProvider;
  public final DualTyped sourceProvider;
  public final DualTyped viewProvider;
  public final DualTyped configProvider;
  public final DualTyped streamProvider;

  public ContextViewFactory(
          DualTyped loaderProvider,
          DualTyped contextProvider,
          DualTyped sourceProvider,
          DualTyped viewProvider,
          DualTyped configProvider,
          DualTyped streamProvider) {
    this.loaderProvider = loaderProvider;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.viewProvider = viewProvider;
    this.configProvider = configProvider;
    this.streamProvider = streamProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor.
   */
  public static ContextViewFactory create(
          DualTyped loaderProvider,
          DualTyped contextProvider,
          DualTyped sourceProvider,
          DualTyped viewProvider,
          DualTyped configProvider,
          DualTyped streamProvider) {
    return new ContextViewFactory(
        loaderProvider, contextProvider, sourceProvider, viewProvider, configProvider, streamProvider);
  }

  @Override
  public final Object get() {
    // The arguments must stay in the order the ResultBundle2 constructor expects. A provider that
    // is not of its cast type fails here with ClassCastException, not at construction time.
    return new ResultBundle2(
        ((contextProvider2) loaderProvider).get(),
        ((contextHolder2) contextProvider).getContext(),
        (sourceHolder2) sourceProvider.get(),
        ((viewHolder) viewProvider).getView(),
        (configHolder2) configProvider.get(),
        ((clockProvider) streamProvider).getAdResponse());
  }
}
