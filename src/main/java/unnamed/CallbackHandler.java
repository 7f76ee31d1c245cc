/*
 * Forwards every message delivered on the given looper's thread to the owner's onMessage, so the
 * owner handles messages without subclassing Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackHandler extends Handler {
  public final MessageTarget owner;

  public CallbackHandler(MessageTarget owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message message) {
    owner.onMessage(message);
  }
}
