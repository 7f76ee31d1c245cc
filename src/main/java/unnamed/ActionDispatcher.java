/*
 * Forwards a load event to a listener: apply casts its argument to MediaEventListener and calls
 * onLoadEvent with 0, the source's firstPart and the stored settings and context.
 */
package unnamed;

public final class ActionDispatcher implements ListenerAction {
  public final EventDispatcher source;
  public final DataSpec3 settings;
  public final LayoutRecord context;

  public ActionDispatcher(EventDispatcher source, DataSpec3 settings, LayoutRecord context) {
    this.source = source;
    this.settings = settings;
    this.context = context;
  }

  @Override
  public final void apply(Object obj) {
    // firstPart is read when apply runs, so the listener gets the source's current value rather
    // than one captured at construction.
    FirstPart content = source.firstPart;
    ((MediaEventListener) obj).onLoadEvent(0, content, settings, context);
  }
}
