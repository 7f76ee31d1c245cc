/*
 * Message listener whose every callback does nothing, for places that need a listener but ignore
 * clearing and shown, hidden, changed or timed message events.
 */
package unnamed;

public final class NoOpListener2 implements MessageListener {
  @Override
  public void onCleared() {}

  @Override
  public void onMessageShown(AppContext context, InAppMessage inAppMessage) {}

  @Override
  public void onMessageHidden(AppContext context, InAppMessage inAppMessage) {}

  @Override
  public void onActionTimed(AppContext context, String action, long openWindowNanoTime, long closeWindowNanoTime) {}

  @Override
  public void onMessageChanged(AppContext context, InAppMessage inAppMessage, InAppMessage updatedMessage) {}
}
