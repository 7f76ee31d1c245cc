/*
 * Forwards ad lifecycle callbacks to the inherited listener registry, sending at most one ready
 * action per instance. The ready action is sent only when a config switch allows it and the stored
 * ad event has type 3. Separately, ad events are forwarded on every call while the request state
 * is active and flow control is on.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.AdEvent;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Dispatches ad lifecycle events. */
public final class AdLifecycleHandler extends ListenerRegistry4
    implements ReadyListener, AdClickSource {

  public final AdResponse3 adParams;

  public final AdRequestContext adState;

  public final AtomicBoolean dispatched = new AtomicBoolean();

  public AdLifecycleHandler(
      Set listeners,
      AdResponse3 adParams,
      AdRequestContext adState) {
    super(listeners);
    this.adParams = adParams;
    this.adState = adState;
  }

  private final void maybeDispatchReady() {
    if (!(Boolean) ConfigManager.getInstance()
            .getValue(ConfigKeys.READY_EVENT_ENABLED)) {
      return;
    }

    // Set by the first call that passes the config check, even when no action follows, so later
    // callbacks never send a ready action. A disabled switch returns before this line and leaves
    // the flag unset.
    if (dispatched.compareAndSet(false, true)) {
      AdEvent adEvent = this.adParams.adEventValue;
      if (adEvent != null && adEvent.type == 3) {
        dispatch(new ReadyEventAction(adEvent));
      }
    }
  }

  @Override
  public final void onPlayStarted() {
    // Only type 1 triggers on play start. Types 2, 4, 5, 6 and 7 trigger from onReady instead.
    if (adParams.adType == 1) {
      maybeDispatchReady();
    }
  }

  @Override
  public final void onReady() {
    switch (adParams.adType) {
      case 2:
      case 5:
      case 4:
      case 6:
      case 7:
        maybeDispatchReady();
        break;
      default:
        break;
    }
  }

  public final void onAdEvent(AdEvent adEvent) {
    if (AdRequestStates.isActive(adState)
        && this.adParams.flowControl) {
      // This path does not check the dispatched flag, so it runs on every qualifying call.
      dispatch(new ClientInjector(adEvent));
    }
  }
}
