/*
 * Listener that acts on view events through a ViewController. Detaching resets its message
 * handler, refreshing stops the connection and then the update scheduler, and attaching does
 * nothing. The monitor argument is only null-checked and not kept.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewLifecycleObserver implements ViewEventListener
{

  public final ViewController controller;

  public ViewLifecycleObserver(ViewCollector rumMonitor, ViewController controller)
  {
    this.controller = controller;
    Objects.requireNonNull(rumMonitor);
  }

  // region ViewEventListener

  @Override
  public final void onViewAttached(View view) {}

  @Override
  public final void onViewDetached()
  {
    controller.getMessageHandler().reset();
  }

  @Override
  public final void onRefresh()
  {
    controller.getConnection().stop();
    controller.getUpdateScheduler().stop();
  }

  // endregion

}
