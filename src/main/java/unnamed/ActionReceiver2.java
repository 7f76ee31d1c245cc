/*
 * Broadcast receiver that, for each broadcast it receives, ignores the context and intent and
 * calls refresh on the monitor it was built with, which must not be null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * BroadcastReceiver that refreshes its handler on every received broadcast.
 */
public final class ActionReceiver2 extends BroadcastReceiver {
  public final ViewVisibilityMonitor handler;

  public ActionReceiver2(ViewVisibilityMonitor handler) {
    this.handler = Objects.requireNonNull(handler);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    handler.refresh();
  }
}
