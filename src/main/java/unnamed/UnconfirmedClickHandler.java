/*
 * Tracks a pending unconfirmed click and reports on it. attachRemoteListener registers a
 * ClickForwarder for the "/unconfirmedClick" message on the NativeJsEngine, replacing any earlier
 * one. When the tracked view is clicked, onClick sends the click id and the elapsed time to native
 * JS; reportUnconfirmedClick instead resets the remote listener. Both paths end in
 * clearClickState, which drops the id and timestamp and detaches the view.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class UnconfirmedClickHandler implements View.OnClickListener {
  public final NativeJsEngine messenger;
  public final Clock2 clock;
  @VisibleForTesting
  public MapCallback clickListener;
  @VisibleForTesting
  public IRemoteService remoteListener;

  @VisibleForTesting
  @Nullable
  public String clickId;
  @VisibleForTesting
  @Nullable
  public WeakReference clickViewRef;
  @VisibleForTesting
  @Nullable
  public Long clickTimestamp;

  public UnconfirmedClickHandler(NativeJsEngine messenger, Clock2 clock) {
    this.messenger = messenger;
    this.clock = clock;
  }

  public final void attachRemoteListener(IRemoteService remote) {
    this.remoteListener = remote;
    // The old forwarder is removed first so that only one forwarder stays registered for the
    // message.
    if (this.clickListener != null) {
      this.messenger.removeListener("/unconfirmedClick", (MapCallback) this.clickListener);
    }
    this.clickListener = (MapCallback) (new ClickForwarder(this, remote));
    this.messenger.addListener("/unconfirmedClick", (MapCallback) this.clickListener);
  }

  @VisibleForTesting
  public final IRemoteService getRemoteListener() {
    return this.remoteListener;
  }

  public final void reportUnconfirmedClick() {

    // Nothing happens without a remote listener and a pending click timestamp.
    if (this.remoteListener == null || this.clickTimestamp == null) {
      return;
    }
    clearClickState();
    try {
      this.remoteListener.reset();
    } catch (RemoteException e) {
      Logger2.warn("#007 Could not call remote method.", e);
    }
  }


  public final void clearClickState() {
    this.clickId = null;
    this.clickTimestamp = null;
    // The view is detached and the reference dropped only if the view is still reachable; a
    // collected view leaves clickViewRef set.
    if (this.clickViewRef == null) {
      return;
    }

    View activeView = (View) this.clickViewRef.get();
    if (activeView == null) {
      return;
    }

    activeView.setClickable(false);
    activeView.setOnClickListener(null);
    this.clickViewRef = null;
  }

  @Override
  public final void onClick(View view) {
    // Clicks on any view other than the tracked one are ignored and leave the state intact.
    if(clickViewRef == null || clickViewRef.get() != view) return;
    if(clickId != null && clickTimestamp != null) {
      HashMap<String, String> parameters = new HashMap<>();
      parameters.put("id", clickId);
      // The elapsed time is now minus the stored timestamp; a stored 1000 and a now of 1750 give
      // "750".
      parameters.put("time_interval", String.valueOf(this.clock.now() - clickTimestamp));
      parameters.put("messageType", "onePointFiveClick");
      messenger.sendMessage("sendMessageToNativeJs", parameters);
    }
    clearClickState();
  }
}
