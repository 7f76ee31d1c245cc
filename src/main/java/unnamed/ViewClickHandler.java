/*
 * View listener that, when a view is attached, asks the click handler's ViewCollector to collect
 * that view with the stored service pair, response and delegating listener, then completes the
 * stored future with the result. Detach and refresh events do nothing.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewClickHandler implements ViewEventListener {

  public final SafeSettableFuture listener;
  public final ServicePair context;
  public final AdResponse3 requestConfig;
  public final DelegatingListener viewability;
  public final ViewCollectorSource clickHandler;

  public ViewClickHandler(
      ViewCollectorSource clickHandler,
      SafeSettableFuture listener,
      ServicePair context,
      AdResponse3 requestConfig,
      DelegatingListener viewability) {
    this.listener = listener;
    this.context = context;
    this.requestConfig = requestConfig;
    this.viewability = viewability;
    // Only clickHandler is null-checked, so a null one fails at construction rather than on
    // attach.
    this.clickHandler = Objects.requireNonNull(clickHandler);
  }

  @Override
  public final void onViewAttached(View view) {
    DelegatingListener listener = this.viewability;
    ViewCollector registrar = this.clickHandler.getViewCollector();
    ServicePair context = this.context;
    AdResponse3 requestConfig = this.requestConfig;
    // The collector is looked up from clickHandler on each attach rather than kept in a field.
    this.listener.set(registrar.collectView(context, requestConfig, view, listener));
  }

  @Override
  public final void onViewDetached() {
  }

  @Override
  public final void onRefresh() {
  }
}
